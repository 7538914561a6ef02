/*
 * Binds a layout through views.ItemBinding, handing it just the root view, and keeps no dirty
 * flags at all. invalidateAll and executeBindings do nothing, hasPendingBindings is always false,
 * and setVariable accepts any id without storing it.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one assignment row under its schedule (list_item_schedule_assignment). Only the root is
 * bound.
 */
public final class ScheduleAssignmentBindingImpl extends views.ItemBinding {

    public ScheduleAssignmentBindingImpl(@NonNull View root) {
        // No mapBindings call is made; the root is passed straight to the base.
        super(null, root);
        setRootTag(root);
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }
}
