/*
 * Shows one row per server entry. onBindViewHolder takes the entry at the position, casts its
 * value to ServerStatus, and writes two texts into the bound list_item_server_connection views.
 * The first picks the reachable or unreachable string from status.reachable and formats the entry
 * key into it. The second formats status.timestamp through Formatting.formatInstant into the
 * last-update string.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.binding.ServerInfoBinding;

import status.ServerStatus;

import stasis.client.android.R;
import support.Formatting;

/**
 * The rows of the connections list, one list_item_server_connection per server: its address,
 * whether it is reachable, and when that was seen.
 */
public final class ServersAdapter extends RecyclerView.Adapter<ServersAdapter.ServerHolder> {
    /**
     * Each entry's value must be a ServerStatus. Its key is only used as a format argument of the
     * reachability string.
     */
    public List<Map.Entry> servers = new ArrayList<>();

    @Override
    public ServerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServerHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_server_connection, parent, false));
    }

    @Override
    public void onBindViewHolder(ServerHolder holder, int position) {
        Map.Entry server = servers.get(position);
        ServerStatus status = (ServerStatus) server.getValue();
        // The context comes from the row's own view, so the strings and the time formatting
        // resolve against that view's resources.
        Context context = holder.itemView.getContext();
        holder.binding.serverInfo.setText(context.getString(status.reachable ? R.string.server_reachable : R.string.server_unreachable, server.getKey()));
        holder.binding.serverLastUpdate.setText(context.getString(R.string.server_last_update, Formatting.formatInstant(status.timestamp, context)));
    }

    @Override
    public int getItemCount() {
        return servers.size();
    }

    public static final class ServerHolder extends RecyclerView.ViewHolder {
        public final ServerInfoBinding binding;

        public ServerHolder(ServerInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
