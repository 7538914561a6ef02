/*
 * Base type for the rules screen: an add button, the rules list, a text view for the empty list
 * and a reset button, with no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RulesBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Parameters are passed by position; subclasses must keep this order.
     */
    public RulesBinding(Object bindingComponent, View root
        , ExtendedFloatingActionButton ruleAddButton
        , RecyclerView rulesList
        , TextView rulesListEmpty
        , FloatingActionButton rulesResetButton
        ) {
        // No observable fields are tracked.
        super(bindingComponent, root, 0);
        this.ruleAddButton = ruleAddButton;
        this.rulesList = rulesList;
        this.rulesListEmpty = rulesListEmpty;
        this.rulesResetButton = rulesResetButton;
    }
    @NonNull
    public final ExtendedFloatingActionButton ruleAddButton;
    @NonNull
    public final RecyclerView rulesList;
    /**
     * Text view kept alongside rulesList for the case of an empty list.
     */
    @NonNull
    public final TextView rulesListEmpty;
    @NonNull
    public final FloatingActionButton rulesResetButton;
}
