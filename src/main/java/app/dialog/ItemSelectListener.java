/*
 * Passes a multi-choice row click on to mOnCheckboxClickListener with the row's position and
 * checked state, and mirrors that state into the params.
 */
package app.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * A click on a multi-choice list row: records the row's new checked state and reports it.
 */
public class ItemSelectListener implements AdapterView.OnItemClickListener {
    public final AlertParams params;
    public final ListView listView;
    public final AlertController controller;

    public ItemSelectListener(AlertParams params, ListView listView, AlertController controller) {
        this.params = params;
        this.listView = listView;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // ListView toggles the row's checked state before it calls onItemClick, so isItemChecked
        // already returns the new value. The array is kept in step only when the caller supplied
        // one.
        if (params.mCheckedItems != null) {
            params.mCheckedItems[position] = listView.isItemChecked(position);
        }
        params.mOnCheckboxClickListener.onClick(controller.mDialog, position, listView.isItemChecked(position));
    }
}
