/*
 * RecyclerView ViewHolder for one operation row. It holds the row binding, a context and four
 * callbacks. The listener classes in this package read the context from it and call these
 * callbacks when the user asks for details, or confirms a resume or stop.
 */
package app.operation.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import app.binding.OperationBinding;

import runtime.Checks;

public final class OperationsPresenter
extends ViewHolder {
    public static final int DEFAULT = 0;
    public final Context context;
    /**
     * Called as (view, operation id, operation type) by OperationActionClickListener.
     */
    public final Function3 onDetailsRequested;
    public final Function1 onResumeRequested;
    public final Function1 onStopRequested;
    public final Function2 onRemoveRequested;
    public final OperationBinding binding;

    /**
     * The constructor takes the stop callback before the resume callback, unlike the field order,
     * so callers must pass them in that order.
     */
    public OperationsPresenter(Context context, OperationBinding binding, Function3 onDetailsRequested, Function1 onStopRequested, Function1 onResumeRequested, Function2 onRemoveRequested) {
        // The binding's root view becomes the holder's item view, so binding is dereferenced
        // before any argument check runs.
        super(binding.getRoot());
        Checks.checkNotNullParameter("onOperationDetailsRequested", onDetailsRequested);
        Checks.checkNotNullParameter("onOperationStopRequested", onStopRequested);
        Checks.checkNotNullParameter("onOperationResumeRequested", onResumeRequested);
        Checks.checkNotNullParameter("onOperationRemoveRequested", onRemoveRequested);
        this.context = context;
        this.binding = binding;
        this.onDetailsRequested = onDetailsRequested;
        this.onStopRequested = onStopRequested;
        this.onResumeRequested = onResumeRequested;
        this.onRemoveRequested = onRemoveRequested;
    }
}
