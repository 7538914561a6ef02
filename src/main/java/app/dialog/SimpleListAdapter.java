/*
 * Shows each item's text in the given row layout's android.R.id.text1 and keeps no checked state
 * of its own.
 */
package app.dialog;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Rows of a plain or single-choice list dialog.
 */
public class SimpleListAdapter extends ArrayAdapter<CharSequence> {
    public SimpleListAdapter(Context context, int layout, CharSequence[] items) {
        super(context, layout, android.R.id.text1, items);
    }
}
