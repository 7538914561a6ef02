// Stand-in for com.google.android.material.chip.ChipGroup (material): a horizontal LinearLayout of chips.
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * One row; the library's ChipGroup wraps rows.
 */
public class ChipGroup extends LinearLayout {
    public ChipGroup(Context context) {
        super(context);
    }

    public ChipGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
