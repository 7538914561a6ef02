/*
 * Supplies multi-choice rows, putting each item's text into the layout's android.R.id.text1. Rows
 * are marked checked in the ListView as they are drawn, from the params' mCheckedItems.
 */
package app.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Multi-choice rows: an item starts checked when its flag in the params' checked items is set.
 */
public class MultiChoiceItemAdapter extends ArrayAdapter<CharSequence> {
    private final AlertParams params;
    private final ListView listView;

    public MultiChoiceItemAdapter(AlertParams params, Context context, int layout, CharSequence[] items, ListView listView) {
        super(context, layout, android.R.id.text1, items);
        this.params = params;
        this.listView = listView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Only ever checks rows, never clears them. When mCheckedItems is not null, it must be at
        // least as long as the item list.
        if (params.mCheckedItems != null && params.mCheckedItems[position]) {
            listView.setItemChecked(position, true);
        }
        return view;
    }
}
