// Stand-in for com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton (material): a MaterialButton.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/**
 * Lacks the library's extend() and shrink(); just a MaterialButton.
 */
public class ExtendedFloatingActionButton extends MaterialButton {
    public ExtendedFloatingActionButton(Context context) {
        super(context);
    }

    public ExtendedFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
