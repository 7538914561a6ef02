/*
 * Turns an Android layout resource id and its inflated root view into the matching view binding
 * object for the data binding runtime. A static table maps each of 38 layout ids to a dense index
 * from 1 to 38. getDataBinder looks up that index, requires the root view to carry a tag, checks
 * that the tag equals the exact string for that layout, and constructs that layout's binding
 * class. Ids absent from the table yield null, and collectDependencies names one further mapper
 * from the data binding library. The table is filled in the static initializer, so it is complete
 * before any method of the class runs.
 */
package stasis.client_android;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import stasis.client.android.R;

import binding.AboutBindingImpl;
import app.binding.BackupStatusBinding;
import binding.BootstrapProvideCodeBindingImpl;
import binding.BootstrapProvidePasswordBindingImpl;
import app.binding.BootstrapProvideServerBindingImpl;
import app.binding.ConstraintBinding;
import app.binding.DatasetDefinitionBinding;
import binding.DatasetDefinitionDetailsBindingImpl;
import binding.DatasetDefinitionListBindingImpl;
import binding.DatasetEntryDetailsBindingImpl;
import app.binding.DatasetMetadataEntryBindingImpl;
import binding.DatasetMetadataEntryDetailsRowBindingImpl;
import binding.DeviceDetailsBindingImpl;
import binding.DialogOperationStageStepsBindingImpl;
import binding.InputDurationBindingImpl;
import binding.LimitsRowBindingImpl;
import binding.ListItemDatasetDefinitionDetailsBindingImpl;
import app.binding.LoginBinding;
import app.binding.OperationBindingImpl;
import binding.OperationDetailsBindingImpl;
import binding.OperationFailureBindingImpl;
import binding.OperationStageBindingImpl;
import binding.OperationsBindingImpl;
import app.binding.PathQueryBindingImpl;
import binding.RecoverBindingImpl;
import app.binding.RecoverFromEntryBindingImpl;
import binding.RecoverPickDefinitionBindingImpl;
import app.binding.RetentionPolicyBinding;
import binding.RuleBindingImpl;
import app.binding.RulesBindingImpl;
import binding.ScheduleBindingImpl;
import binding.SchedulesBindingImpl;
import binding.SearchBindingImpl;
import app.binding.SearchResultBinding;
import app.binding.ServerInfoBinding;
import app.binding.ServersListBindingImpl;
import binding.StatusBindingImpl;
import app.binding.UserDetailsBinding;

/**
 * Extends DataBinderMapper so the runtime can ask it for bindings by layout id; every overridden
 * method is final, so a subclass cannot change the lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal index used by the switch below.
  public static final SparseIntArray layoutIds = new SparseIntArray(38);

  static {
    // Each index here must equal the case label for the same layout in getDataBinder's switch; a mismatch
    // would pair a layout with the wrong tag check and binding class. Adding a layout needs both a
    // new put and a new case, with the next free index.
    layoutIds.put(R.layout.dialog_operation_stage_steps, 1);
    // Indices run consecutively from 1 and 0 is never used, because SparseIntArray.get returns 0
    // for a missing key, which getDataBinder treats as an unmapped id.
    layoutIds.put(R.layout.fragment_about, 2);
    layoutIds.put(R.layout.fragment_bootstrap_provide_code, 3);
    layoutIds.put(R.layout.fragment_bootstrap_provide_password, 4);
    layoutIds.put(R.layout.fragment_bootstrap_provide_server, 5);
    // fragment_connections is bound by ServersListBindingImpl, not by a class named after the
    // layout; the table only fixes the index, and case 6 decides the class.
    layoutIds.put(R.layout.fragment_connections, 6);
    layoutIds.put(R.layout.fragment_dataset_definition_details, 7);
    layoutIds.put(R.layout.fragment_dataset_definition_list, 8);
    layoutIds.put(R.layout.fragment_dataset_entry_details, 9);
    layoutIds.put(R.layout.fragment_device_details, 10);
    // Index 11 (fragment_home) is served by BackupStatusBinding in case 11, another layout whose
    // binding class name differs from its file name.
    layoutIds.put(R.layout.fragment_home, 11);
    layoutIds.put(R.layout.fragment_login, 12);
    layoutIds.put(R.layout.fragment_new_dataset_definition, 13);
    layoutIds.put(R.layout.fragment_operation_details, 14);
    layoutIds.put(R.layout.fragment_operations, 15);
    layoutIds.put(R.layout.fragment_recover, 16);
    layoutIds.put(R.layout.fragment_recover_pick_definition, 17);
    layoutIds.put(R.layout.fragment_recover_pick_entry, 18);
    layoutIds.put(R.layout.fragment_recover_pick_path_query, 19);
    layoutIds.put(R.layout.fragment_rules, 20);
    layoutIds.put(R.layout.fragment_schedules, 21);
    layoutIds.put(R.layout.fragment_search, 22);
    layoutIds.put(R.layout.fragment_status, 23);
    layoutIds.put(R.layout.fragment_user_details, 24);
    layoutIds.put(R.layout.fragment_welcome, 25);
    layoutIds.put(R.layout.input_dataset_definition_retention, 26);
    layoutIds.put(R.layout.input_duration, 27);
    layoutIds.put(R.layout.layout_dataset_metadata_entry_details_row, 28);
    layoutIds.put(R.layout.layout_limits_row, 29);
    layoutIds.put(R.layout.list_item_dataset_definition_details, 30);
    layoutIds.put(R.layout.list_item_dataset_metadata_entry, 31);
    layoutIds.put(R.layout.list_item_operation, 32);
    layoutIds.put(R.layout.list_item_operation_failure, 33);
    layoutIds.put(R.layout.list_item_operation_stage, 34);
    layoutIds.put(R.layout.list_item_rule, 35);
    layoutIds.put(R.layout.list_item_schedule_public, 36);
    layoutIds.put(R.layout.list_item_search_result, 37);
    // 38 is both the last index and the initial capacity given to layoutIds; a 39th entry would
    // still fit because SparseIntArray grows, but the switch would also need a case 39.
    layoutIds.put(R.layout.list_item_server_connection, 38);
  }

  /**
   * Returns a single-element list holding the data binding library's baseAdapters mapper, so
   * layouts and ids that this class does not know can be resolved through that mapper.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on each call, so repeated calls do not share the dependency mapper
    // object.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Unmapped ids give null; mapped ids need a non-null tag that exactly matches the layout's
   * expected tag, otherwise it throws. For example, R.layout.fragment_login maps to 12, the tag
   * must be "layout/fragment_login_0", and the result is a new LoginBinding(view).
   * bindingComponent is not passed to any constructor here.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unknown id comes back as 0 from SparseIntArray.get, which fails the check below and falls
    // through to return null instead of throwing.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be mapped, so a view from an unmapped layout
      // may have no tag at all without error; a null view throws NullPointerException here.
      Object tag = view.getTag();
      // A missing tag is reported with a RuntimeException before any case runs, which is separate
      // from the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares with the string literal on the left, so a non-String tag such as an
      // Integer simply fails equals and reaches that case's throw, not a ClassCastException.
      switch(localizedLayoutId) {
        case 1: {
          // The match is exact, including the "layout/" prefix and the "_0" suffix; a tag
          // differing in case, spacing or suffix is rejected.
          if ("layout/dialog_operation_stage_steps_0".equals(tag)) {
            return new DialogOperationStageStepsBindingImpl(view);
          }
          // The message appends the received tag. For example, a view tagged
          // "layout/fragment_status_0" passed with fragment_about's id lands here, and its text
          // shows which layout the view really came from.
          throw new IllegalArgumentException("The tag for dialog_operation_stage_steps is invalid. Received: " + tag);
        }
        case 2: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new AboutBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case 3: {
          if ("layout/fragment_bootstrap_provide_code_0".equals(tag)) {
            return new BootstrapProvideCodeBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_bootstrap_provide_code is invalid. Received: " + tag);
        }
        case 4: {
          if ("layout/fragment_bootstrap_provide_password_0".equals(tag)) {
            return new BootstrapProvidePasswordBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_bootstrap_provide_password is invalid. Received: " + tag);
        }
        case 5: {
          if ("layout/fragment_bootstrap_provide_server_0".equals(tag)) {
            return new BootstrapProvideServerBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_bootstrap_provide_server is invalid. Received: " + tag);
        }
        case 6: {
          if ("layout/fragment_connections_0".equals(tag)) {
            return new ServersListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_connections is invalid. Received: " + tag);
        }
        case 7: {
          if ("layout/fragment_dataset_definition_details_0".equals(tag)) {
            return new DatasetDefinitionDetailsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dataset_definition_details is invalid. Received: " + tag);
        }
        case 8: {
          if ("layout/fragment_dataset_definition_list_0".equals(tag)) {
            return new DatasetDefinitionListBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dataset_definition_list is invalid. Received: " + tag);
        }
        case 9: {
          if ("layout/fragment_dataset_entry_details_0".equals(tag)) {
            return new DatasetEntryDetailsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_dataset_entry_details is invalid. Received: " + tag);
        }
        case 10: {
          if ("layout/fragment_device_details_0".equals(tag)) {
            return new DeviceDetailsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_details is invalid. Received: " + tag);
        }
        case 11: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new BackupStatusBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case 12: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case 13: {
          if ("layout/fragment_new_dataset_definition_0".equals(tag)) {
            // fragment_new_dataset_definition builds DatasetDefinitionBinding, while
            // fragment_dataset_definition_details in case 7 builds
            // DatasetDefinitionDetailsBindingImpl; these are two distinct classes for two distinct
            // layouts.
            return new DatasetDefinitionBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_dataset_definition is invalid. Received: " + tag);
        }
        case 14: {
          if ("layout/fragment_operation_details_0".equals(tag)) {
            return new OperationDetailsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_operation_details is invalid. Received: " + tag);
        }
        case 15: {
          if ("layout/fragment_operations_0".equals(tag)) {
            return new OperationsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_operations is invalid. Received: " + tag);
        }
        case 16: {
          if ("layout/fragment_recover_0".equals(tag)) {
            return new RecoverBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover is invalid. Received: " + tag);
        }
        case 17: {
          if ("layout/fragment_recover_pick_definition_0".equals(tag)) {
            return new RecoverPickDefinitionBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_pick_definition is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/fragment_recover_pick_entry_0".equals(tag)) {
            return new RecoverFromEntryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_pick_entry is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/fragment_recover_pick_path_query_0".equals(tag)) {
            return new PathQueryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_recover_pick_path_query is invalid. Received: " + tag);
        }
        case 20: {
          if ("layout/fragment_rules_0".equals(tag)) {
            return new RulesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_rules is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/fragment_schedules_0".equals(tag)) {
            return new SchedulesBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedules is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new SearchBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case 23: {
          if ("layout/fragment_status_0".equals(tag)) {
            return new StatusBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for fragment_status is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/fragment_user_details_0".equals(tag)) {
            return new UserDetailsBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_details is invalid. Received: " + tag);
        }
        case 25: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            // fragment_welcome's binding is ConstraintBinding; renaming a binding class means
            // changing its import and this constructor call together.
            return new ConstraintBinding(view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        case 26: {
          if ("layout/input_dataset_definition_retention_0".equals(tag)) {
            return new RetentionPolicyBinding(view);
          }
          throw new IllegalArgumentException("The tag for input_dataset_definition_retention is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/input_duration_0".equals(tag)) {
            return new InputDurationBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for input_duration is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/layout_dataset_metadata_entry_details_row_0".equals(tag)) {
            return new DatasetMetadataEntryDetailsRowBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_dataset_metadata_entry_details_row is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/layout_limits_row_0".equals(tag)) {
            return new LimitsRowBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for layout_limits_row is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/list_item_dataset_definition_details_0".equals(tag)) {
            return new ListItemDatasetDefinitionDetailsBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_dataset_definition_details is invalid. Received: " + tag);
        }
        case 31: {
          if ("layout/list_item_dataset_metadata_entry_0".equals(tag)) {
            return new DatasetMetadataEntryBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_dataset_metadata_entry is invalid. Received: " + tag);
        }
        case 32: {
          if ("layout/list_item_operation_0".equals(tag)) {
            return new OperationBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_operation is invalid. Received: " + tag);
        }
        case 33: {
          if ("layout/list_item_operation_failure_0".equals(tag)) {
            return new OperationFailureBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_operation_failure is invalid. Received: " + tag);
        }
        case 34: {
          if ("layout/list_item_operation_stage_0".equals(tag)) {
            return new OperationStageBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_operation_stage is invalid. Received: " + tag);
        }
        case 35: {
          if ("layout/list_item_rule_0".equals(tag)) {
            return new RuleBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_rule is invalid. Received: " + tag);
        }
        case 36: {
          if ("layout/list_item_schedule_public_0".equals(tag)) {
            return new ScheduleBindingImpl(view);
          }
          throw new IllegalArgumentException("The tag for list_item_schedule_public is invalid. Received: " + tag);
        }
        case 37: {
          if ("layout/list_item_search_result_0".equals(tag)) {
            return new SearchResultBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_item_search_result is invalid. Received: " + tag);
        }
        case 38: {
          if ("layout/list_item_server_connection_0".equals(tag)) {
            // Index 38 is the last case, and there is no default, so an index in the table without
            // a case would leave the switch and reach the null return below.
            return new ServerInfoBinding(view);
          }
          throw new IllegalArgumentException("The tag for list_item_server_connection is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from layoutIds, or for an index with no case; callers get null
    // here rather than an exception.
    return null;
  }

  // Only validates the tag of the first view; no multi-view bindings exist.
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // An empty array returns null before the table is consulted, so no tag check happens even for
    // a mapped id.
    if(views.length == 0) {
      return null;
    }
    // Unmapped ids skip the tag check entirely, the same as in the single-view getDataBinder.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a mapped id only views[0] is examined; a null tag there throws the same
      // RuntimeException as the single-view path, and the other elements are never read.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for mapped and
    // unmapped ids alike, and no binding object is constructed from an array.
    return null;
  }
}
