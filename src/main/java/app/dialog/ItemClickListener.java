/*
 * Forwards a row click to the params' mOnClickListener on the controller's dialog, passing the row
 * position as which.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;

/**
 * A click on a plain or single-choice list row. A plain list closes the dialog after the click.
 */
public class ItemClickListener implements AdapterView.OnItemClickListener {
    public final AlertParams params;
    public final int kind;
    public final AlertController controller;

    public ItemClickListener(AlertParams params, int kind, AlertController controller) {
        this.params = params;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // mOnClickListener must be set, or this line throws a NullPointerException.
        params.mOnClickListener.onClick(controller.mDialog, position);
        if (!params.mIsSingleChoice) {
            controller.mDialog.dismiss();
        }
    }
}
