/*
 * A ListView measured with a very large AT_MOST height, so it grows to fit all of its items.
 */
package stasis.client_android.activities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of matches inside a search result row: as tall as all its items, so the screen
 * scrolls rather than the list.
 */
public class ExpandingListView extends ListView {
    public ExpandingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a measure spec can hold, because its top two
        // bits carry the mode. AT_MOST lets the list report its full content height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
