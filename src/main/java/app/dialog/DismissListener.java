/*
 * Closes the dialog on a click of any button and does nothing else.
 */
package app.dialog;

import android.content.DialogInterface;

/**
 * The dialog buttons that only close their dialog (login failure, operation confirm cancels).
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
