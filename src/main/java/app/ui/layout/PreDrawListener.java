package app.ui.layout;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButtonImpl;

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
        Object obj = this.target;
        switch (this.type) {
            // Calls onChildViewsChanged(0) on the layout before every draw. Returning true never cancels the frame.
            case 0:
                ((CoordinatorLayout) obj).onChildViewsChanged(0);
                return true;
            default:
                FloatingActionButtonImpl rotationTracker = (FloatingActionButtonImpl) obj;
                float rotation = rotationTracker.view.getRotation();
                // updateFromViewRotation() runs only when the rotation differs from the value cached in rotation, so unchanged
                // frames cost a single read.
                if (rotationTracker.rotation != rotation) {
                    rotationTracker.rotation = rotation;
                    rotationTracker.updateFromViewRotation();
                }
                return true;
        }
    }
}
