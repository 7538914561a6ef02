/*
 * Base type for one operation entry: three text views for info, details and completion, a linear
 * progress indicator, and resume, stop and remove buttons. A subclass finds these views and passes
 * them in by position; no fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class OperationBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Static constant set to 0 in the block below; nothing in this class reads it.
     */
    public static final int INITIAL_STATE;

    static {
        INITIAL_STATE = 0;
    }

    /**
     * The three text views share a type, as do the three buttons, so a subclass that swaps two of
     * them still compiles; the parameter order must be followed exactly.
     */
    public OperationBinding(Object bindingComponent, View root
        , TextView operationCompleted
        , TextView operationDetails
        , TextView operationInfo
        , LinearProgressIndicator operationProgress
        , MaterialButton operationRemoveButton
        , MaterialButton operationResumeButton
        , MaterialButton operationStopButton
        ) {
        // No observable fields are declared (count 0).
        super(bindingComponent, root, 0);
        this.operationCompleted = operationCompleted;
        this.operationDetails = operationDetails;
        this.operationInfo = operationInfo;
        this.operationProgress = operationProgress;
        this.operationRemoveButton = operationRemoveButton;
        this.operationResumeButton = operationResumeButton;
        this.operationStopButton = operationStopButton;
    }
    @NonNull
    public final TextView operationCompleted;
    @NonNull
    public final TextView operationDetails;
    @NonNull
    public final TextView operationInfo;
    /**
     * The progress indicator is a material linear indicator, not a platform progress bar.
     */
    @NonNull
    public final LinearProgressIndicator operationProgress;
    @NonNull
    public final MaterialButton operationRemoveButton;
    @NonNull
    public final MaterialButton operationResumeButton;
    @NonNull
    public final MaterialButton operationStopButton;
}
