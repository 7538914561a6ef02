/*
 * Rebuilds SavedState objects during Parcelable restoration. Both createFromParcel overloads build
 * a SavedState from the parcel whatever kind holds, and newArray returns a typed array of the
 * requested size.
 */
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.ui.layout.SavedState;

/**
 * Saved-state creators that R8 merged into one class, kind choosing the state. The tree builds
 * only kind 2, the creator of app.ui.layout.SavedState.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<SavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public SavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SavedState(source, loader);
    }

    @Override
    public SavedState createFromParcel(Parcel source) {
        // Without a caller-supplied loader, null is passed to SavedState as the class loader.
        return new SavedState(source, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
