/*
 * A Dialog whose theme is resolved before the superclass is constructed. Its AlertController
 * builds the content in onCreate, which Dialog runs when the dialog is first created for showing.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

/**
 * A dialog whose title, icon, message, list, view and buttons are laid out by its AlertController.
 */
public class AlertDialog extends Dialog {
    public final AlertController mAlert;

    public AlertDialog(Context context, int theme) {
        super(context, resolveDialogTheme(context, theme));
        this.mAlert = new AlertController(getContext(), this);
    }

    /**
     * A full resource id is used as is. Anything else (such as 0) gives the context theme's
     * alertDialogTheme.
     */
    public static int resolveDialogTheme(Context context, int theme) {
        // The top byte of a resource id is its package. For example, 0x01030000 has package 0x01
        // and is kept as is, while 0 or any value below 0x01000000 falls through to the theme
        // attribute.
        if (((theme >>> 24) & 0xff) >= 1) {
            return theme;
        }
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, value, true);
        return value.resourceId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAlert.installContent();
    }
}
