/*
 * Holds the eleven views of the backup status layout as final public fields, so callers reach each
 * view directly without lookups. Each field is set once in the constructor from its same-named
 * parameter, and a field is null when null is passed for it.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class BackupStatusBindingBase extends androidx.databinding.ViewDataBinding {
  public final TextView datasetEntryDetailsInfo;

  public final TextView datasetEntryDetailsTitle;

  public final LinearLayout lastBackupContainer;

  public final CircularProgressIndicator lastBackupInProgress;

  public final TextView lastBackupNoData;

  public final LinearLayout lastOperationContainer;

  public final CircularProgressIndicator lastOperationInProgress;

  public final TextView lastOperationNoData;

  public final TextView operationCompleted;

  public final TextView operationDetails;

  public final TextView operationInfo;

  /**
   * BackupStatusBinding's super call depends on this parameter order, with info before title and
   * the container before the indicator. Any reordering here needs the same change there.
   */
  public BackupStatusBindingBase(Object _bindingComponent, View _root,
      TextView datasetEntryDetailsInfo, TextView datasetEntryDetailsTitle,
      LinearLayout lastBackupContainer, CircularProgressIndicator lastBackupInProgress,
      TextView lastBackupNoData, LinearLayout lastOperationContainer,
      CircularProgressIndicator lastOperationInProgress, TextView lastOperationNoData,
      TextView operationCompleted, TextView operationDetails, TextView operationInfo) {
    // Passes 0 as the local field count, so ViewDataBinding sets up no observers for this layout.
    super(_bindingComponent, _root, 0);
    this.datasetEntryDetailsInfo = datasetEntryDetailsInfo;
    this.datasetEntryDetailsTitle = datasetEntryDetailsTitle;
    this.lastBackupContainer = lastBackupContainer;
    this.lastBackupInProgress = lastBackupInProgress;
    this.lastBackupNoData = lastBackupNoData;
    this.lastOperationContainer = lastOperationContainer;
    this.lastOperationInProgress = lastOperationInProgress;
    this.lastOperationNoData = lastOperationNoData;
    this.operationCompleted = operationCompleted;
    this.operationDetails = operationDetails;
    this.operationInfo = operationInfo;
  }
}
