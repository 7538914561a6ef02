// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (constraintlayout): a LinearLayout that stacks its children in a column.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children always stack in a column here, unlike the real ConstraintLayout, which
        // positions each child by its constraints.
        setOrientation(VERTICAL);
    }
}
