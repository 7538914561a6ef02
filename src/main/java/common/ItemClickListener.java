/*
 * Opens a dialog that shows the clicked failure text under the failure title.
 */
package common;

import android.view.View;
import android.widget.ArrayAdapter;

import app.dialog.DialogBuilder;

import stasis.client.android.R;

/**
 * A click on a row of an operation's failures (kind 9): the whole failure in a dialog.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ArrayAdapter adapter;
    public final int kind;
    public final String item;

    public ItemClickListener(ArrayAdapter adapter, int kind, String item) {
        this.adapter = adapter;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // The adapter's context is the one the dialog is built on.
        DialogBuilder builder = new DialogBuilder(adapter.getContext());
        builder.setTitle(R.string.operation_failure_title);
        // The full text is shown, not the row's shortened form.
        builder.setMessage(item);
        builder.show();
    }
}
