package app.ui.layout;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import p2.p;

/**
 * One listener type serves two targets, chosen by type.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int type;
    public final Object target;

    public PreDrawListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            // Calls q(0) on the layout before every draw. Returning true never cancels the frame.
            case 0:
                ((CoordinatorLayout) obj).q(0);
                return true;
            default:
                p rotationTracker = (p) obj;
                float rotation = rotationTracker.s.getRotation();
                // p() runs only when the rotation differs from the value cached in o, so unchanged
                // frames cost a single read.
                if (rotationTracker.o != rotation) {
                    rotationTracker.o = rotation;
                    rotationTracker.p();
                }
                return true;
        }
    }
}
