/*
 * Parcelable saved state that keeps per-child states in a SparseArray keyed by int. writeToParcel
 * writes the superclass state, then a count, an int array of keys and a Parcelable array of
 * values. The Parcel constructor reads them back in that order after the superclass constructor
 * has consumed its part, so the two layouts must stay in step.
 */
package app.ui.layout;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.appcompat.widget.SavedStateCreator;

public final class SavedState extends androidx.customview.view.AbsSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(2);
    public SparseArray childStates;

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int size = parcel.readInt();
        int[] keys = new int[size];
        // readIntArray fills keys, which was sized from the count just read.
        parcel.readIntArray(keys);
        Parcelable[] states = parcel.readParcelableArray(classLoader);
        this.childStates = new SparseArray(size);
        for (int i = 0; i < size; i++) {
            this.childStates.append(keys[i], states[i]);
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.mSuperState, flags);
        SparseArray sparseArray = this.childStates;
        // A null childStates is written as size 0 with empty arrays, and reads back as an empty
        // SparseArray rather than null.
        int size = sparseArray != null ? sparseArray.size() : 0;
        parcel.writeInt(size);
        int[] keys = new int[size];
        Parcelable[] states = new Parcelable[size];
        for (int i = 0; i < size; i++) {
            keys[i] = this.childStates.keyAt(i);
            states[i] = (Parcelable) this.childStates.valueAt(i);
        }
        parcel.writeIntArray(keys);
        parcel.writeParcelableArray(states, flags);
    }
}
