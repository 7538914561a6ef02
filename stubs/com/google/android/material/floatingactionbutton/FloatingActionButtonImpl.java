// Stand-in for com.google.android.material.floatingactionbutton.FloatingActionButtonImpl (material): the view's last seen rotation.
package com.google.android.material.floatingactionbutton;

public class FloatingActionButtonImpl {
    public final FloatingActionButton view;
    public float rotation;

    public FloatingActionButtonImpl(FloatingActionButton view) {
        this.view = view;
    }

    /** The stand-in button draws no shadow of its own, so a new rotation has nothing else to turn. */
    public void updateFromViewRotation() {
    }
}
