/*
 * Base for a list screen binding holding a title, subtitle, message, status and count text, a
 * recycler list and an action button inside a linear container, with no observable fields.
 */
package app.binding;

import androidx.annotation.NonNull;

public abstract class ListScreenBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Unlike the other bindings here, the binding component is the last parameter rather than the
     * first, so callers pass the views first and the component at the end.
     */
    public ListScreenBinding(android.view.View root
        , android.widget.LinearLayout container
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView messageText
        , android.widget.TextView statusText
        , android.widget.TextView countText
        , androidx.recyclerview.widget.RecyclerView itemsList
        , com.google.android.material.button.MaterialButton actionButton
        , Object bindingComponent
        ) {
        // The 0 tells the base class there are no observable fields to track.
        super(bindingComponent, root, 0);
        // Every field is final and assigned only here, so the view references never change after
        // construction.
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.messageText = messageText;
        this.statusText = statusText;
        this.countText = countText;
        this.itemsList = itemsList;
        this.actionButton = actionButton;
    }
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView countText;
    /**
     * The recycler view that shows the list's items.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    @NonNull
    public final com.google.android.material.button.MaterialButton actionButton;
}
