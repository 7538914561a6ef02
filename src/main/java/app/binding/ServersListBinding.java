/*
 * Base type for the servers screen: a recycler list and a text view for the empty list, passed in
 * by position.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ServersListBinding extends androidx.databinding.ViewDataBinding {

    public ServersListBinding(Object bindingComponent, View root
        , RecyclerView serversList
        , TextView serversListEmpty
        ) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.serversList = serversList;
        this.serversListEmpty = serversListEmpty;
    }
    @NonNull
    public final RecyclerView serversList;
    @NonNull
    public final TextView serversListEmpty;
}
