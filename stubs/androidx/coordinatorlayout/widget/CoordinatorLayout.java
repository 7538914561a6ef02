// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout (coordinatorlayout): a FrameLayout, with the Behavior base its children's behaviors extend.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.lang.reflect.Constructor;
import java.util.Map;

import app.ui.layout.CoordinatorLayoutParams;

/**
 * Extends FrameLayout here, whereas the real CoordinatorLayout extends ViewGroup and arranges
 * children through their behaviors and anchors.
 */
public class CoordinatorLayout extends FrameLayout {
    /** Package that behavior class names without a dot are looked up in. */
    public static final String WIDGET_PACKAGE_NAME = CoordinatorLayout.class.getPackage().getName();
    /** Parameter types of the constructor a behavior named in a layout must have. */
    public static final Class<?>[] CONSTRUCTOR_PARAMS = new Class<?>[]{Context.class, AttributeSet.class};
    /** Behavior constructors already looked up, per thread, by class name. */
    public static final ThreadLocal<Map<String, Constructor<Behavior>>> sConstructors = new ThreadLocal<>();

    public ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Children are laid out as in a FrameLayout: no child depends on another, so a change has nothing to update. */
    public void onChildViewsChanged(int type) {
    }

    public static abstract class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public void onAttachedToLayoutParams(CoordinatorLayoutParams params) {
        }
    }
}
