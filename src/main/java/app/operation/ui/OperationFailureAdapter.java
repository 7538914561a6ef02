/*
 * ArrayAdapter that shows a list of failure message strings, one row each, using the
 * list_item_operation_failure layout. getView reuses rows, fills the text from a formatted string
 * resource, and sets a click listener that carries the failure.
 */
package app.operation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import common.ItemClickListener;

import runtime.Checks;

import stasis.client.android.R;

public final class OperationFailureAdapter extends ArrayAdapter {
    public static final int DEFAULT_VIEW_TYPE = 0;
    /**
     * The same list given to the superclass; getView casts each element to String.
     */
    public final List failures;
    public final int layoutResId;

    public OperationFailureAdapter(Context context, List failures) {
        Checks.checkNotNullParameter("context", context);
        super(context, R.layout.list_item_operation_failure, failures);
        this.layoutResId = R.layout.list_item_operation_failure;
        this.failures = failures;
    }

    @Override
    public final View getView(final int position, View convertView, ViewGroup parent) {
        Checks.checkNotNullParameter("parent", parent);
        final String failure = (String)this.failures.get(position);
        // A row is inflated only when no recycled view is available; passing false leaves
        // attaching the row to the list view.
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(this.layoutResId, parent, false);
        }
        View view = convertView.findViewById(R.id.failure_container);
        Checks.checkNotNullExpressionValue("findViewById(...)", view);
        LinearLayout container = (LinearLayout)view;
        view = convertView.findViewById(R.id.failure_info);
        Checks.checkNotNullExpressionValue("findViewById(...)", view);
        ((TextView)view).setText(this.getContext().getString(R.string.operation_field_content_failure_info, failure));
        // The listener is replaced on every bind so a recycled row reports its current failure
        // rather than an earlier one.
        container.setOnClickListener(new ItemClickListener(this, 9, failure));
        return convertView;
    }
}
