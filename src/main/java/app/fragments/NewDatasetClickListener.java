/*
 * Opens a dialog on each click, with a fixed title resource and a message string resolved through
 * the fragment.
 */
package app.fragments;

import android.content.Context;
import android.view.View;

import runtime.Checks;
import app.dialog.DialogBuilder;
import stasis.client_android.activities.fragments.backup.NewDatasetDefinitionFragment;

public final class NewDatasetClickListener implements View.OnClickListener {
    public final Context context;
    public final int titleRes;
    public final NewDatasetDefinitionFragment fragment;
    public final int messageRes;

    public NewDatasetClickListener(
            final Context context,
            final int titleRes,
            final NewDatasetDefinitionFragment fragment,
            final int messageRes
    ) {
        this.context = context;
        this.titleRes = titleRes;
        this.fragment = fragment;
        this.messageRes = messageRes;
    }

    @Override
    public void onClick(final View v) {
        // Fails before any dialog is built if no fragment was supplied, since its getString is
        // needed below.
        Checks.checkNotNull("this$0", fragment);
        DialogBuilder builder = new DialogBuilder(context);
        builder.setTitle(titleRes);
        // The message is resolved through the fragment, so the fragment must still be attached
        // when the click happens.
        builder.setMessage(fragment.getString(messageRes));
        builder.show();
    }
}
