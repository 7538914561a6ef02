/*
 * Per-child layout parameters for a CoordinatorLayout: gravity, anchor, keyline, inset edges and
 * an optional Behavior. Only the constructor taking a Context and an AttributeSet reads XML
 * attributes. It resolves the layout_behavior class name, gets its constructor through a
 * per-thread cache in CoordinatorLayout.sConstructors, builds the Behavior and then calls
 * onAttachedToLayoutParams on it. The other constructors set only the superclass fields, so
 * behavior, anchor and the rest keep their defaults. isTouched reports one of two flags, chosen by
 * edge index.
 */
package app.ui.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import stasis.client.android.R;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public Behavior behavior;
    public boolean didBlockInteraction;
    public boolean didChangeAnchor;
    public View dependencyView;
    public int dodgeInsetEdges;
    public int gravity;
    public boolean hasBehavior;
    public int insetEdge;
    public boolean touchedEndFlag;
    public boolean touchedStartFlag;
    public int offsetX;
    public int offsetY;
    /**
     * View.NO_ID means no anchor. getResourceId returns the same value when the attribute is
     * absent.
     */
    public int anchorId = View.NO_ID;
    public int anchorGravity = 0;
    /**
     * -1 is also the value read when layout_keyline is absent.
     */
    public int keyline = -1;
    public View anchorView = null;
    public final Rect tempRect = new Rect();

    public CoordinatorLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.hasBehavior = false;
        this.gravity = 0;
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.hasBehavior = false;
        this.gravity = 0;
        // attributes is recycled only after every value, including the behavior class name, has
        // been read from it.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CoordinatorLayout_Layout);
        this.gravity = attributes.getInteger(R.styleable.CoordinatorLayout_Layout_android_layout_gravity, 0);
        this.anchorId = attributes.getResourceId(R.styleable.CoordinatorLayout_Layout_layout_anchor, View.NO_ID);
        this.anchorGravity = attributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_anchorGravity, 0);
        this.keyline = attributes.getInteger(R.styleable.CoordinatorLayout_Layout_layout_keyline, -1);
        this.insetEdge = attributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_insetEdge, 0);
        this.dodgeInsetEdges = attributes.getInt(R.styleable.CoordinatorLayout_Layout_layout_dodgeInsetEdges, 0);
        // hasBehavior is true even when the attribute's string is empty; in that case behavior
        // stays null.
        this.hasBehavior = attributes.hasValue(R.styleable.CoordinatorLayout_Layout_layout_behavior);
        if (this.hasBehavior) {
            String className = attributes.getString(R.styleable.CoordinatorLayout_Layout_layout_behavior);
            String widgetPackage = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            if (TextUtils.isEmpty(className)) {
                this.behavior = null;
            } else {
                // Relative names are resolved against the app package or the widget package.
                if (className.startsWith(".")) {
                    // The leading dot is kept, so the package and the relative name join directly:
                    // package p.q and ".Foo" give "p.q.Foo".
                    className = context.getPackageName() + className;
                } else if (className.indexOf('.') < 0 && !TextUtils.isEmpty(widgetPackage)) {
                    // A name without '.' gets prefixed with the widget package when that is
                    // non-empty. Any name containing a dot is used as a full class name.
                    className = widgetPackage + '.' + className;
                }
                try {
                    // Constructors are cached per thread, keyed by the resolved class name, so
                    // inflating the same Behavior again skips the reflective lookup; each thread
                    // creates its map on first use.
                    ThreadLocal threadLocal = CoordinatorLayout.sConstructors;
                    Map map2 = (Map) threadLocal.get();
                    if (map2 == null) {
                        map2 = new HashMap();
                        threadLocal.set(map2);
                    }
                    Constructor constructor = (Constructor) map2.get(className);
                    if (constructor == null) {
                        // Passing initialize=false defers class initialization until newInstance.
                        // The constructor must take the parameter types in CONSTRUCTOR_PARAMS and is
                        // invoked with (context, attributeSet).
                        constructor = Class.forName(className, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        // getConstructor returns only public constructors; setAccessible lets
                        // newInstance call one even when its declaring class is not accessible
                        // from here.
                        constructor.setAccessible(true);
                        map2.put(className, constructor);
                    }
                    this.behavior = (Behavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any Exception from lookup, access or construction, such as a class not
                    // found, is wrapped with the resolved class name, so inflation of the layout
                    // fails.
                    throw new RuntimeException(androidx.activity.Outlined.concat("Could not inflate Behavior subclass ", className), e);
                }
            }
        }
        attributes.recycle();
        // The Behavior is notified only after all fields are set; the call is skipped when the
        // attribute was absent or empty.
        Behavior behavior = this.behavior;
        if (behavior != null) {
            behavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.hasBehavior = false;
        this.gravity = 0;
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.hasBehavior = false;
        this.gravity = 0;
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super(coordinatorLayoutParams);
        this.hasBehavior = false;
        this.gravity = 0;
    }

    /**
     * Edge 0 reads touchedStartFlag, edge 1 reads touchedEndFlag, and any other edge returns
     * false, so isTouched(2) is false whatever the flags hold.
     */
    public final boolean isTouched(int edge) {
        if (edge != 0) {
            return edge == 1 && this.touchedEndFlag;
        }
        return this.touchedStartFlag;
    }
}
