/*
 * Click handler for the confirm button. The presenter's remove callback gets the operation's type
 * and id, and the dialog is closed only after that call returns.
 */
package common;

import android.content.DialogInterface;

import java.util.UUID;

import app.operation.ui.OperationsPresenter;

import state.OperationState;

/**
 * The positive button of an operation's remove confirmation (kind 1): the operation is removed
 * from its tracker, then the dialog closes.
 */
public final class ConfirmListener implements DialogInterface.OnClickListener {
    public final OperationsPresenter presenter;
    public final OperationState state;
    public final UUID operation;
    public final int kind;

    public ConfirmListener(OperationsPresenter presenter, OperationState state, UUID operation, int kind) {
        this.presenter = presenter;
        this.state = state;
        this.operation = operation;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The type comes from the state, so the right tracker gets the request.
        presenter.onRemoveRequested.invoke(state.getType(), operation);
        dialog.dismiss();
    }
}
