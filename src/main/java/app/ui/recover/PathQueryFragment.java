/*
 * A Hilt-injected fragment that shows a text field for a path query and forwards each edit to a
 * PathListener through PathQueryWatcher. Its context is wrapped in a FragmentContextWrapper so
 * injection resolves through this fragment's component. ensureInjected creates the wrapper lazily,
 * and both onAttach overloads run it and request the component once. generatedComponent builds the
 * component manager with double-checked locking.
 */
package app.ui.recover;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.binding.TextInputBinding;
import app.callbacks.PathListener;
import runtime.Checks;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

public final class PathQueryFragment extends Fragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds whether the get-context fix is disabled; when true, getContext returns the wrapper
     * even when the base context is null.
     */
    public boolean hostAttached;
    /**
     * Guards both onAttach overloads so the component is requested at most once per instance.
     */
    public boolean injected = false;
    /**
     * volatile is needed for the double-checked locking in generatedComponent, so other threads
     * see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    public final PathListener listener;

    public PathQueryFragment(PathQueryCallback pathListener) {
        this.listener = pathListener;
    }

    public final void ensureInjected() {
        // The wrapper is created only once, and later calls reuse it along with the hostAttached
        // flag computed at that time.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.hostAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflates the binding for the path-query layout without attaching it to viewGroup; the
        // returned root is attached by the caller.
        TextInputBinding binding = (TextInputBinding) androidx.activity.Outlined.inflateBinding("inflater", layoutInflater, layoutInflater,
                stasis.client.android.R.layout.fragment_recover_pick_path_query, viewGroup, false, "inflate(...)");
        TextView pathQueryTextInput = binding.textInput;
        Checks.checkNotNullExpressionValue("pathQueryTextInput", pathQueryTextInput);
        // Each view creation adds a new watcher, so a recreated view reports to the same listener.
        pathQueryTextInput.addTextChangedListener(new PathQueryWatcher(this, binding));
        View root = binding.getRoot();
        Checks.checkNotNullExpressionValue("getRoot(...)", root);
        return root;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the cloned inflater receive the wrapped context tied to this
        // fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        Context context;
        // Returns null only when there is no base context and the fix flag is false; otherwise the
        // wrapper is created if needed.
        if (super.getContext() == null && !this.hostAttached) {
            context = null;
        } else {
            this.ensureInjected();
            context = this.componentContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
        // Rejects reattaching to a different activity. The first attach passes because the wrapper
        // does not exist yet.
        Checks.checkArgument(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureInjected();
        if (!this.injected) {
            // The flag is set before the component is requested, so a repeated attach does not
            // request it again.
            this.injected = true;
            ((FragmentComponent) this.generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((FragmentComponent) this.generatedComponent()).getClass();
        }
    }
}
