/*
 * Reacts to the positive button of the resume or stop dialog by calling the matching presenter
 * callback with the operation id. The action code comes from OperationConfirmClickListener.
 */
package app.operation.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import java.util.UUID;

import runtime.Checks;

import stasis.client.android.R;

/**
 * Positive-button handler for the resume or stop confirmation. It sends the request, shows a short
 * toast, then closes the dialog.
 */
public final class OperationConfirmDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects onResumeRequested; any other value selects onStopRequested.
     */
    public final int action;
    public final OperationsPresenter presenter;
    public final UUID operation;

    public OperationConfirmDialogListener(OperationsPresenter presenter, UUID operation, int action) {
        this.action = action;
        this.presenter = presenter;
        this.operation = operation;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        final UUID operationId = this.operation;
        final OperationsPresenter operationsPresenter = this.presenter;
        // action 0 resumes the operation, any other stops it
        switch (this.action) {
            case 0: {
                Checks.checkNotNullParameter("this$0", operationsPresenter);
                Checks.checkNotNullParameter("$operation", operationId);
                // The callback runs first, so if it throws, no toast appears and the dialog stays
                // open.
                operationsPresenter.onResumeRequested.invoke(operationId);
                Context context = operationsPresenter.context;
                Toast.makeText(context, context.getString(R.string.toast_operation_resumed), Toast.LENGTH_SHORT).show();
                // The dialog is closed only after the toast is queued; the toast text comes from
                // the presenter's context, not the dialog's.
                dialogInterface.dismiss();
                return;
            }
            default: {
                Checks.checkNotNullParameter("this$0", operationsPresenter);
                Checks.checkNotNullParameter("$operation", operationId);
                // Same order as the resume branch: request, toast, then dismiss.
                operationsPresenter.onStopRequested.invoke(operationId);
                Context context = operationsPresenter.context;
                Toast.makeText(context, context.getString(R.string.toast_operation_stopped), Toast.LENGTH_SHORT).show();
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
