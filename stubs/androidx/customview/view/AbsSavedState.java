// Stand-in for androidx.customview.view.AbsSavedState (customview): a view's saved state that carries its parent class's state first.
package androidx.customview.view;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class AbsSavedState implements Parcelable {
    public final Parcelable mSuperState;

    protected AbsSavedState(Parcel source, ClassLoader loader) {
        // A parcel with no parent state leaves this null, whereas androidx puts its EMPTY_STATE
        // marker in that case.
        this.mSuperState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
