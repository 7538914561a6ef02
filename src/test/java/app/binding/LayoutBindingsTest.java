/*
 * Checks that each layout in a fixed table inflates through data binding to exactly the listed
 * binding class, and that the binding comes back fully wired. The first test inflates every row
 * with DataBindingUtil and compares the runtime class. It then walks the class chain up to
 * ViewDataBinding, asserting that every instance reference field is non-null. Finally it resolves
 * each id in the class's static sViewsWithIds table against the inflated root. The second test
 * gives a login layout root the tag of another layout and checks the exact message the mapper
 * rejects it with.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stasis.client.android.R;
import stasis.client_android.DataBinderMapperImpl;

@RunWith(RobolectricTestRunner.class)
public final class LayoutBindingsTest {
    /**
     * Each row pairs a layout resource id with the binding class expected from inflating it.
     * Element 0 is cast to Integer and element 1 is compared by identity, so every row must keep
     * that order and those types. The table length must equal
     * DataBinderMapperImpl.layoutIds.size(), so a row missing for a mapped layout, or an extra
     * row, fails the first assertion.
     */
    private static final Object[][] MAPPED = {
        {R.layout.dialog_operation_stage_steps, binding.DialogOperationStageStepsBindingImpl.class},
        {R.layout.fragment_about, binding.AboutBindingImpl.class},
        {R.layout.fragment_bootstrap_provide_code, binding.BootstrapProvideCodeBindingImpl.class},
        {R.layout.fragment_bootstrap_provide_password, binding.BootstrapProvidePasswordBindingImpl.class},
        {R.layout.fragment_bootstrap_provide_server, BootstrapProvideServerBindingImpl.class},
        {R.layout.fragment_connections, ServersListBindingImpl.class},
        {R.layout.fragment_dataset_definition_details, binding.DatasetDefinitionDetailsBindingImpl.class},
        {R.layout.fragment_dataset_definition_list, binding.DatasetDefinitionListBindingImpl.class},
        {R.layout.fragment_dataset_entry_details, binding.DatasetEntryDetailsBindingImpl.class},
        {R.layout.fragment_device_details, binding.DeviceDetailsBindingImpl.class},
        {R.layout.fragment_home, BackupStatusBinding.class},
        {R.layout.fragment_login, LoginBinding.class},
        {R.layout.fragment_new_dataset_definition, DatasetDefinitionBinding.class},
        {R.layout.fragment_operation_details, binding.OperationDetailsBindingImpl.class},
        {R.layout.fragment_operations, binding.OperationsBindingImpl.class},
        {R.layout.fragment_recover, binding.RecoverBindingImpl.class},
        {R.layout.fragment_recover_pick_definition, binding.RecoverPickDefinitionBindingImpl.class},
        {R.layout.fragment_recover_pick_entry, RecoverFromEntryBindingImpl.class},
        {R.layout.fragment_recover_pick_path_query, PathQueryBindingImpl.class},
        {R.layout.fragment_rules, RulesBindingImpl.class},
        {R.layout.fragment_schedules, binding.SchedulesBindingImpl.class},
        {R.layout.fragment_search, binding.SearchBindingImpl.class},
        {R.layout.fragment_status, binding.StatusBindingImpl.class},
        {R.layout.fragment_user_details, UserDetailsBinding.class},
        {R.layout.fragment_welcome, ConstraintBinding.class},
        {R.layout.input_dataset_definition_retention, RetentionPolicyBinding.class},
        {R.layout.input_duration, binding.InputDurationBindingImpl.class},
        {R.layout.layout_dataset_metadata_entry_details_row, binding.DatasetMetadataEntryDetailsRowBindingImpl.class},
        {R.layout.layout_limits_row, binding.LimitsRowBindingImpl.class},
        {R.layout.list_item_dataset_definition_details, binding.ListItemDatasetDefinitionDetailsBindingImpl.class},
        {R.layout.list_item_dataset_metadata_entry, DatasetMetadataEntryBindingImpl.class},
        {R.layout.list_item_operation, OperationBindingImpl.class},
        {R.layout.list_item_operation_failure, binding.OperationFailureBindingImpl.class},
        {R.layout.list_item_operation_stage, binding.OperationStageBindingImpl.class},
        {R.layout.list_item_rule, binding.RuleBindingImpl.class},
        {R.layout.list_item_schedule_public, binding.ScheduleBindingImpl.class},
        {R.layout.list_item_search_result, SearchResultBinding.class},
        {R.layout.list_item_server_connection, ServerInfoBinding.class},
    };

    @Test
    public void everyMappedLayoutInflatesToItsBindingWithAllItsViews() throws Exception {
        // Inflation uses the Robolectric application context, and each layout is inflated with a
        // null parent and attachToParent false, so every root stands alone.
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // Only the counts are compared here; that each table id really belongs to the mapper is
        // shown only by inflation returning the expected class.
        assertEquals(DataBinderMapperImpl.layoutIds.size(), MAPPED.length);
        for (Object[] mapped : MAPPED) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) mapped[0], null, false);
            // assertSame on the Class objects demands the exact class, so a subclass or a sibling
            // binding fails.
            assertSame(mapped[1], binding.getClass());
            String name = binding.getClass().getSimpleName();
            // every view, included binding and view binding the class holds is there
            for (Class<?> type = binding.getClass(); type != ViewDataBinding.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    // Static fields (shared tables such as sViewsWithIds), primitives such as
                    // flags, and Strings are skipped. Every other reference field the binding
                    // declares must be non-null once inflation returns.
                    if (!Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive() && field.getType() != String.class) {
                        // The message joins the class's simple name and the field name, so a
                        // failure points straight at the missing view or include.
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
            // and so is every view it looks up by id, stored or not
            try {
                // getField finds only public fields, inherited ones included; the table is static,
                // so get takes null. Its keys are view ids and its values are printed as the slot.
                SparseIntArray ids = (SparseIntArray) binding.getClass().getField("sViewsWithIds").get(null);
                for (int i = 0; i < ids.size(); i++) {
                    // findViewById searches the whole inflated tree from the root. A view listed
                    // in the table but absent from the layout therefore fails here even when the
                    // class keeps no field for it.
                    assertNotNull(name + " slot " + ids.valueAt(i), binding.getRoot().findViewById(ids.keyAt(i)));
                }
            } catch (NoSuchFieldException noIds) {
                // the binding looks up no view by id
            }
        }
    }

    @Test
    public void aRootWithTheWrongTagFailsWithTheMappersMessage() {
        // The layout is inflated with a plain LayoutInflater rather than DataBindingUtil, so no
        // binding is created, and the root's tag can be overwritten before the mapper sees it.
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.fragment_login, null, false);
        // The tag names another layout, so the mapper asked for fragment_login sees a mismatch.
        root.setTag("layout/fragment_home_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new DataBinderMapperImpl().getDataBinder(null, root, R.layout.fragment_login));
        assertEquals("The tag for fragment_login is invalid. Received: layout/fragment_home_0", e.getMessage());
    }
}
