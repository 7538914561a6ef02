package stasis.client_android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of matches inside a search result row. The bindings only hold it; nothing in the tree
 * fills it yet.
 */
public class ExpandingListView extends ListView {
    public ExpandingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
