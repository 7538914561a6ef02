/*
 * Binds a GridLayout that holds a date button and a time button, found by resource ID. bind fails
 * fast with a NullPointerException when either button is absent.
 */
package app.di;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;

import stasis.client.android.R;

public final class DateTimeBinding {
    public final Object date;

    public final Object root;

    public KeyEvent.Callback time;

    public DateTimeBinding(
            GridLayout rootView,
            Button date,
            Button time) {
        this.root = rootView;
        this.date = date;
        this.time = time;
    }

    public static DateTimeBinding bind(View rootView) {
        int id;

        // id always holds the most recent lookup, so the error names date when that button is
        // missing, and time otherwise.
        id = R.id.date;
        Button date = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

        if (date != null) {
            id = R.id.time;
            Button time = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);

            if (time != null) {
                // The cast assumes the root view passed in is the GridLayout itself.
                return new DateTimeBinding((GridLayout) rootView, date, time);
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
