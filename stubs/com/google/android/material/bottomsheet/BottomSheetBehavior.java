// Stand-in for com.google.android.material.bottomsheet.BottomSheetBehavior (material): holds the sheet's state.
package com.google.android.material.bottomsheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class BottomSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private int state;

    public void setState(int state) {
        // Only stored; nothing moves the sheet.
        this.state = state;
    }
}
