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
     * -1 means no anchor. getResourceId returns the same value when the attribute is absent.
     */
    public int anchorId = -1;
    public int anchorGravity = 0;
    public int keyline = -1;
    public View anchorView = null;
    public final Rect tempRect = new Rect();

    public CoordinatorLayoutParams() {
        // -2 is WRAP_CONTENT, for both width and height.
        super(-2, -2);
        this.hasBehavior = false;
        this.gravity = 0;
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.hasBehavior = false;
        this.gravity = 0;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CoordinatorLayout_Layout);
        this.gravity = obtainStyledAttributes.getInteger(0, 0);
        this.anchorId = obtainStyledAttributes.getResourceId(1, -1);
        this.anchorGravity = obtainStyledAttributes.getInteger(2, 0);
        this.keyline = obtainStyledAttributes.getInteger(6, -1);
        this.insetEdge = obtainStyledAttributes.getInt(5, 0);
        this.dodgeInsetEdges = obtainStyledAttributes.getInt(4, 0);
        this.hasBehavior = obtainStyledAttributes.hasValue(3);
        if (this.hasBehavior) {
            String string = obtainStyledAttributes.getString(3);
            String str = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            // An empty or missing class name leaves behavior null, so the attach call below is
            // skipped.
            if (TextUtils.isEmpty(string)) {
                this.behavior = null;
            } else {
                // Relative names are resolved against the app package or the widget package.
                if (string.startsWith(".")) {
                    // For example, ".MyBehavior" in package "com.x" becomes "com.x.MyBehavior".
                    string = context.getPackageName() + string;
                } else if (string.indexOf(46) < 0 && !TextUtils.isEmpty(str)) {
                    // A name without '.' (char 46) gets prefixed with A when A is non-empty. Any
                    // name containing a dot is used as a full class name.
                    string = str + '.' + string;
                }
                try {
                    ThreadLocal threadLocal = CoordinatorLayout.sConstructors;
                    // Constructors are cached per thread under the resolved name, so repeated
                    // inflation skips the reflective lookup.
                    Map map2 = (Map) threadLocal.get();
                    if (map2 == null) {
                        map2 = new HashMap();
                        threadLocal.set(map2);
                    }
                    Constructor constructor = (Constructor) map2.get(string);
                    if (constructor == null) {
                        // Passing initialize=false defers class initialization until newInstance.
                        // The constructor must take the parameter types in B and is invoked with
                        // (context, attributeSet).
                        constructor = Class.forName(string, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map2.put(string, constructor);
                    }
                    this.behavior = (Behavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    // Any failure, such as an unknown class, no matching constructor or a throwing
                    // constructor, becomes a RuntimeException naming the class.
                    throw new RuntimeException(androidx.activity.Outlined.concat("Could not inflate Behavior subclass ", string), e);
                }
            }
        }
        obtainStyledAttributes.recycle();
        Behavior behavior = this.behavior;
        if (behavior != null) {
            // This runs after every attribute has been read, so the behavior sees fully populated
            // params.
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

    /**
     * Only size and margins are copied. Behavior, gravity, anchor and keyline revert to their
     * defaults.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
        this.hasBehavior = false;
        this.gravity = 0;
    }

    /**
     * Edge 0 reads the start flag and edge 1 the end flag. Any other value returns false.
     */
    public final boolean isTouched(int edge) {
        if (edge != 0) {
            return edge == 1 && this.touchedEndFlag;
        }
        return this.touchedStartFlag;
    }
}
