/*
 * Turns a list of rules into RecyclerView rows. onCreateViewHolder inflates list_item_rule through
 * data binding and wraps the binding in a RuleHolder. onBindViewHolder then fills that row's first
 * two child TextViews from the Rule at the given position: the include or exclude string first,
 * then the path.
 */
package adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.rules.Rule;

import stasis.client.android.R;

/**
 * The rows of the rules list, one list_item_rule per rule: its operation and its path.
 */
public final class RulesAdapter extends RecyclerView.Adapter<RulesAdapter.RuleHolder> {
    /**
     * A raw list, so each element must be a Rule or binding throws ClassCastException. Replacing
     * it needs a notify call before the rows change.
     */
    public List items = new ArrayList<>();

    @Override
    public RuleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RuleHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_rule, parent, false));
    }

    @Override
    public void onBindViewHolder(RuleHolder holder, int position) {
        Rule rule = (Rule) items.get(position);
        // Relies on the layout root being a ViewGroup whose child 0 shows the operation and child
        // 1 the path. Reordering the layout's children would swap or break these texts.
        ViewGroup row = (ViewGroup) holder.binding.getRoot();
        ((TextView) row.getChildAt(0)).setText(rule.include ? R.string.rule_include : R.string.rule_exclude);
        ((TextView) row.getChildAt(1)).setText(rule.path);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class RuleHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public RuleHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
