/*
 * Base type for one dataset metadata entry: a details container holding thirteen row bindings,
 * plus the name, parent, state icon and three summary text views. Subclasses locate the views and
 * pass them in by position.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class DatasetMetadataEntryBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Static constant fixed at 0 in the block below; nothing in this class reads it.
     */
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * The row parameters come in a fixed, non-numeric order (first, eleventh, thirteenth, twelfth,
     * fifth and so on), and subclasses must pass each row in that exact position, because every
     * row has the same type and a swap would still compile.
     */
    public DatasetMetadataEntryBinding(Object bindingComponent, View root
        , LinearLayout entryDetails
        , EntryDetailsRowBinding firstDetailsRow
        , EntryDetailsRowBinding eleventhDetailsRow
        , EntryDetailsRowBinding thirteenthDetailsRow
        , EntryDetailsRowBinding twelfthDetailsRow
        , EntryDetailsRowBinding fifthDetailsRow
        , EntryDetailsRowBinding eighthDetailsRow
        , EntryDetailsRowBinding fourthDetailsRow
        , EntryDetailsRowBinding thirdDetailsRow
        , EntryDetailsRowBinding seventhDetailsRow
        , EntryDetailsRowBinding secondDetailsRow
        , EntryDetailsRowBinding ninthDetailsRow
        , EntryDetailsRowBinding tenthDetailsRow
        , EntryDetailsRowBinding sixthDetailsRow
        , TextView entryName
        , TextView entryParent
        , ImageView entryStateIcon
        , TextView entrySummaryChanged
        , TextView entrySummarySize
        , TextView entrySummaryUpdated
        ) {
        // Reserves 13 local field slots in the base binding, one per detail row.
        super(bindingComponent, root, 13);
        this.entryDetails = entryDetails;
        this.firstDetailsRow = firstDetailsRow;
        this.eleventhDetailsRow = eleventhDetailsRow;
        this.thirteenthDetailsRow = thirteenthDetailsRow;
        this.twelfthDetailsRow = twelfthDetailsRow;
        this.fifthDetailsRow = fifthDetailsRow;
        this.eighthDetailsRow = eighthDetailsRow;
        this.fourthDetailsRow = fourthDetailsRow;
        this.thirdDetailsRow = thirdDetailsRow;
        this.seventhDetailsRow = seventhDetailsRow;
        this.secondDetailsRow = secondDetailsRow;
        this.ninthDetailsRow = ninthDetailsRow;
        this.tenthDetailsRow = tenthDetailsRow;
        this.sixthDetailsRow = sixthDetailsRow;
        this.entryName = entryName;
        this.entryParent = entryParent;
        this.entryStateIcon = entryStateIcon;
        this.entrySummaryChanged = entrySummaryChanged;
        this.entrySummarySize = entrySummarySize;
        this.entrySummaryUpdated = entrySummaryUpdated;
    }
    /**
     * Linear layout that holds all thirteen detail rows.
     */
    @NonNull
    public final LinearLayout entryDetails;
    /**
     * Each of the thirteen row fields holds the binding of one included details-row layout, not a
     * plain view.
     */
    @NonNull
    public final EntryDetailsRowBinding firstDetailsRow;
    @NonNull
    public final EntryDetailsRowBinding eleventhDetailsRow;
    @NonNull
    public final EntryDetailsRowBinding thirteenthDetailsRow;
    @NonNull
    public final EntryDetailsRowBinding twelfthDetailsRow;
    @NonNull
    public final EntryDetailsRowBinding fifthDetailsRow;
    @NonNull
    public final EntryDetailsRowBinding eighthDetailsRow;
    @NonNull
    public final EntryDetailsRowBinding fourthDetailsRow;
    @NonNull
    public final EntryDetailsRowBinding thirdDetailsRow;
    @NonNull
    public final EntryDetailsRowBinding seventhDetailsRow;
    @NonNull
    public final EntryDetailsRowBinding secondDetailsRow;
    @NonNull
    public final EntryDetailsRowBinding ninthDetailsRow;
    @NonNull
    public final EntryDetailsRowBinding tenthDetailsRow;
    @NonNull
    public final EntryDetailsRowBinding sixthDetailsRow;
    /**
     * The text views for name and parent and the state icon are plain views found by id, unlike
     * the rows.
     */
    @NonNull
    public final TextView entryName;
    @NonNull
    public final TextView entryParent;
    @NonNull
    public final ImageView entryStateIcon;
    /**
     * The three summary views are named changed, size and updated.
     */
    @NonNull
    public final TextView entrySummaryChanged;
    @NonNull
    public final TextView entrySummarySize;
    @NonNull
    public final TextView entrySummaryUpdated;
}
