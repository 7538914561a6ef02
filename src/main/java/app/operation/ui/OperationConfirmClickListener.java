/*
 * Click handler that opens a confirmation dialog to resume or to stop one operation, built with
 * the presenter's context and titled with the short id. Its action code, 0 for resume and any
 * other value for stop, is mirrored by the code passed to OperationConfirmDialogListener on the
 * positive button. That listener makes the actual request, so the two codes must stay paired.
 */
package app.operation.ui;

import android.content.Context;
import android.view.View;

import java.util.UUID;

import app.dialog.DismissListener;

import app.dialog.DialogBuilder;

import common.Extensions;

import runtime.Checks;

import stasis.client.android.R;

public final class OperationConfirmClickListener implements View.OnClickListener {
    /**
     * 0 opens the resume dialog; any other value opens the stop dialog.
     */
    public final int action;
    public final OperationsPresenter presenter;
    public final UUID operation;

    public OperationConfirmClickListener(OperationsPresenter presenter, UUID operation, int action) {
        this.action = action;
        this.presenter = presenter;
        this.operation = operation;
    }

    @Override
    public final void onClick(View view) {
        final UUID operationId = this.operation;
        final OperationsPresenter operationsPresenter = this.presenter;
        // action 0 asks to resume the operation, any other asks to stop it
        switch (this.action) {
            case 0: {
                Checks.checkNotNullParameter("this$0", operationsPresenter);
                Checks.checkNotNullParameter("$operation", operationId);
                Context context = operationsPresenter.context;
                DialogBuilder builder = new DialogBuilder(context);
                builder.setTitle(context.getString(R.string.operation_resume_confirm_title, Extensions.shortId(operationId)));
                // The resume and stop dialogs give DismissListener different codes, 4 here and 6
                // below, and each button gets its own listener instance.
                builder.setNegativeButton(context.getString(R.string.operation_resume_confirm_cancel_button_title), new DismissListener(4));
                // Code 0 sends the confirmation into the resume branch of
                // OperationConfirmDialogListener.
                builder.setPositiveButton(context.getString(R.string.operation_resume_confirm_ok_button_title), new OperationConfirmDialogListener(operationsPresenter, operationId, 0));
                builder.show();
                return;
            }
            default: {
                Checks.checkNotNullParameter("this$0", operationsPresenter);
                Checks.checkNotNullParameter("$operation", operationId);
                Context context = operationsPresenter.context;
                DialogBuilder builder = new DialogBuilder(context);
                builder.setTitle(context.getString(R.string.operation_stop_confirm_title, Extensions.shortId(operationId)));
                builder.setNegativeButton(context.getString(R.string.operation_stop_confirm_cancel_button_title), new DismissListener(6));
                // Code 1 sends the confirmation into the stop branch, the branch that every
                // non-zero code takes there.
                builder.setPositiveButton(context.getString(R.string.operation_stop_confirm_ok_button_title), new OperationConfirmDialogListener(operationsPresenter, operationId, 1));
                builder.show();
                return;
            }
        }
    }
}
