/*
 * Binds one dataset metadata entry. mapBindings uses two tables: the include table tells it to
 * bind thirteen copies of the details-row layout inside the details container, and the id table
 * places eight plain views. The constructor hands the row bindings and views to the base class and
 * registers each row as a contained binding. The invalidate, pending-check and execute methods
 * each act on this binding's own dirty word first and then on all thirteen rows, so a pass here
 * also refreshes the rows. No variables or observed fields are handled.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DatasetMetadataEntryBindingImpl extends DatasetMetadataEntryBinding  {

    /**
     * Include table for mapBindings; sViewsWithIds below covers the views that are not includes.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots: 0 is the root, 1 the details container, 2 to 14 the thirteen rows, and 15 to
        // 22 the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // the thirteen detail rows are included layouts inside the entry details container
        sIncludes.setIncludes(1, new String[]{"layout_dataset_metadata_entry_details_row",
                                "layout_dataset_metadata_entry_details_row",
                                "layout_dataset_metadata_entry_details_row",
                                "layout_dataset_metadata_entry_details_row",
                                "layout_dataset_metadata_entry_details_row",
                                "layout_dataset_metadata_entry_details_row",
                                "layout_dataset_metadata_entry_details_row",
                                "layout_dataset_metadata_entry_details_row",
                                "layout_dataset_metadata_entry_details_row",
                                "layout_dataset_metadata_entry_details_row",
                                "layout_dataset_metadata_entry_details_row",
                                "layout_dataset_metadata_entry_details_row",
                                "layout_dataset_metadata_entry_details_row"},
            new int[]{2,
                                3,
                                4,
                                5,
                                6,
                                7,
                                8,
                                9,
                                10,
                                11,
                                12,
                                13,
                                14},
            new int[]{stasis.client.android.R.layout.layout_dataset_metadata_entry_details_row,
                                stasis.client.android.R.layout.layout_dataset_metadata_entry_details_row,
                                stasis.client.android.R.layout.layout_dataset_metadata_entry_details_row,
                                stasis.client.android.R.layout.layout_dataset_metadata_entry_details_row,
                                stasis.client.android.R.layout.layout_dataset_metadata_entry_details_row,
                                stasis.client.android.R.layout.layout_dataset_metadata_entry_details_row,
                                stasis.client.android.R.layout.layout_dataset_metadata_entry_details_row,
                                stasis.client.android.R.layout.layout_dataset_metadata_entry_details_row,
                                stasis.client.android.R.layout.layout_dataset_metadata_entry_details_row,
                                stasis.client.android.R.layout.layout_dataset_metadata_entry_details_row,
                                stasis.client.android.R.layout.layout_dataset_metadata_entry_details_row,
                                stasis.client.android.R.layout.layout_dataset_metadata_entry_details_row,
                                stasis.client.android.R.layout.layout_dataset_metadata_entry_details_row});
        // Id slots start at 15, right after the last include slot 14, so no slot is filled twice.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(stasis.client.android.R.id.dataset_metadata_entry_state_icon, 15);
        sViewsWithIds.put(stasis.client.android.R.id.dataset_metadata_entry_path_and_name, 16);
        sViewsWithIds.put(stasis.client.android.R.id.dataset_metadata_entry_name, 17);
        sViewsWithIds.put(stasis.client.android.R.id.dataset_metadata_entry_parent, 18);
        sViewsWithIds.put(stasis.client.android.R.id.dataset_metadata_entry_summary, 19);
        sViewsWithIds.put(stasis.client.android.R.id.dataset_metadata_entry_summary_updated, 20);
        sViewsWithIds.put(stasis.client.android.R.id.dataset_metadata_entry_summary_size, 21);
        sViewsWithIds.put(stasis.client.android.R.id.dataset_metadata_entry_summary_changed, 22);
    }

    public DatasetMetadataEntryBindingImpl(@NonNull View root) {
        // Passing sIncludes makes mapBindings store each row's binding object, not its view, in
        // slots 2 to 14, which the casts below rely on.
        this(root, mapBindings(null, root, 23, sIncludes, sViewsWithIds));
    }
    private DatasetMetadataEntryBindingImpl(View root, Object[] bindings) {
        // The row named N takes slot N+1, while the arguments follow the superclass parameter
        // order; e.g. eleventhDetailsRow takes bindings[12] and thirteenthDetailsRow takes
        // bindings[14]. Slots 16 (path and name) and 19 (summary) are located but not passed.
        super(null, root
            , (android.widget.LinearLayout) bindings[1]
            , (app.binding.EntryDetailsRowBinding) bindings[2]
            , (app.binding.EntryDetailsRowBinding) bindings[12]
            , (app.binding.EntryDetailsRowBinding) bindings[14]
            , (app.binding.EntryDetailsRowBinding) bindings[13]
            , (app.binding.EntryDetailsRowBinding) bindings[6]
            , (app.binding.EntryDetailsRowBinding) bindings[9]
            , (app.binding.EntryDetailsRowBinding) bindings[5]
            , (app.binding.EntryDetailsRowBinding) bindings[4]
            , (app.binding.EntryDetailsRowBinding) bindings[8]
            , (app.binding.EntryDetailsRowBinding) bindings[3]
            , (app.binding.EntryDetailsRowBinding) bindings[10]
            , (app.binding.EntryDetailsRowBinding) bindings[11]
            , (app.binding.EntryDetailsRowBinding) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            );
        // Clears the tags on the details container and, below, on the root, before the root is
        // tagged with this binding.
        this.entryDetails.setTag(null);
        // Ties each row to this binding as its parent; the thirteen calls follow the constructor's
        // parameter order, and all thirteen rows appear once.
        setContainedBinding(this.firstDetailsRow);
        setContainedBinding(this.eleventhDetailsRow);
        setContainedBinding(this.thirteenthDetailsRow);
        setContainedBinding(this.twelfthDetailsRow);
        setContainedBinding(this.fifthDetailsRow);
        setContainedBinding(this.eighthDetailsRow);
        setContainedBinding(this.fourthDetailsRow);
        setContainedBinding(this.thirdDetailsRow);
        setContainedBinding(this.seventhDetailsRow);
        setContainedBinding(this.secondDetailsRow);
        setContainedBinding(this.ninthDetailsRow);
        setContainedBinding(this.tenthDetailsRow);
        setContainedBinding(this.sixthDetailsRow);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidating last means the first pass is scheduled only after every row has been
        // registered.
        invalidateAll();
    }

    /**
     * Marks this binding and every row dirty, then schedules one rebind of this binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2000 is 1 << 13, the bit just above the thirteen local field slots given to
                // the base class.
                mDirtyFlags = 0x2000L;
        }
        // Without these calls the rows would keep their own flags clear and their executeBindings
        // would have nothing pending.
        firstDetailsRow.invalidateAll();
        secondDetailsRow.invalidateAll();
        thirdDetailsRow.invalidateAll();
        fourthDetailsRow.invalidateAll();
        fifthDetailsRow.invalidateAll();
        sixthDetailsRow.invalidateAll();
        seventhDetailsRow.invalidateAll();
        eighthDetailsRow.invalidateAll();
        ninthDetailsRow.invalidateAll();
        tenthDetailsRow.invalidateAll();
        eleventhDetailsRow.invalidateAll();
        twelfthDetailsRow.invalidateAll();
        thirteenthDetailsRow.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row checks run outside the lock, so only this binding's own word is read under it.
        if (firstDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (secondDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (thirdDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (fourthDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (fifthDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (sixthDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (seventhDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (eighthDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (ninthDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (tenthDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (eleventhDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (twelfthDetailsRow.hasPendingBindings()) {
            return true;
        }
        if (thirteenthDetailsRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variables exist in this layout; any id returns true and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Running the rows from here lets one parent pass refresh every row that invalidateAll
        // marked.
        executeBindingsOn(firstDetailsRow);
        executeBindingsOn(secondDetailsRow);
        executeBindingsOn(thirdDetailsRow);
        executeBindingsOn(fourthDetailsRow);
        executeBindingsOn(fifthDetailsRow);
        executeBindingsOn(sixthDetailsRow);
        executeBindingsOn(seventhDetailsRow);
        executeBindingsOn(eighthDetailsRow);
        executeBindingsOn(ninthDetailsRow);
        executeBindingsOn(tenthDetailsRow);
        executeBindingsOn(eleventhDetailsRow);
        executeBindingsOn(twelfthDetailsRow);
        executeBindingsOn(thirteenthDetailsRow);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
