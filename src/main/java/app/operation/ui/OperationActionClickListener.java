/*
 * Click handler for a control on one operation row; the action code picks the behaviour. Code 0
 * opens a confirmation dialog for removing the operation, built with the presenter's context. Any
 * other code passes the clicked view, the operation id and the operation's type to the presenter's
 * onDetailsRequested callback.
 */
package app.operation.ui;

import android.content.Context;
import android.view.View;

import java.util.UUID;

import common.ConfirmListener;
import app.dialog.DismissListener;

import app.dialog.DialogBuilder;

import common.Extensions;

import runtime.Checks;

import state.OperationState;

import stasis.client.android.R;
import stasis.client_android.lib.ops.Operation;

public final class OperationActionClickListener implements View.OnClickListener {
    /**
     * 0 opens the remove confirmation; every other value requests details.
     */
    public final int action;
    public final OperationsPresenter presenter;
    public final UUID operation;
    public final OperationState state;

    public OperationActionClickListener(OperationsPresenter presenter, UUID operation, OperationState state, int action) {
        this.action = action;
        this.presenter = presenter;
        this.operation = operation;
        this.state = state;
    }

    @Override
    public final void onClick(View view) {
        final OperationState state = this.state;
        final UUID operationId = this.operation;
        final OperationsPresenter operationsPresenter = this.presenter;
        // action 0 asks to remove the operation, any other opens its details
        switch (this.action) {
            case 0: {
                Checks.checkNotNullParameter("this$0", operationsPresenter);
                Checks.checkNotNullParameter("$operation", operationId);
                Checks.checkNotNullParameter("$state", state);
                Context context = operationsPresenter.context;
                DialogBuilder builder = new DialogBuilder(context);
                // The title shows the operation id in its short form from Extensions.shortId, so
                // the user can tell which operation is affected.
                builder.setTitle(context.getString(R.string.operation_remove_confirm_title, Extensions.shortId(operationId)));
                builder.setNegativeButton(context.getString(R.string.operation_remove_confirm_cancel_button_title), new DismissListener(5));
                // Nothing is removed in this method; the positive button hands the presenter,
                // state and id to ConfirmListener, and the dialog only shows when show() is called
                // next.
                builder.setPositiveButton(context.getString(R.string.operation_remove_confirm_ok_button_title), new ConfirmListener(operationsPresenter, state, operationId, 1));
                builder.show();
                return;
            }
            default: {
                Checks.checkNotNullParameter("this$0", operationsPresenter);
                Checks.checkNotNullParameter("$operation", operationId);
                Checks.checkNotNullParameter("$state", state);
                // The view has to be non-null here because it is passed on to the details
                // callback.
                Checks.checkNotNull(view);
                // The type is read from the state when the click happens, so the callback gets the
                // state's current type.
                Operation.Type type = state.getType();
                operationsPresenter.onDetailsRequested.invoke(view, operationId, type);
                return;
            }
        }
    }
}
