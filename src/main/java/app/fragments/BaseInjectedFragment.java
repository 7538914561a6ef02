/*
 * Provides dependency injection for fragments through a Hilt FragmentComponentManager. On attach
 * it wraps the host context once, then injects fields into one of four concrete fragment types,
 * chosen by the kind given to the constructor. The component manager is created lazily under
 * double-checked locking, and generatedComponent delegates to it. getContext and
 * onGetLayoutInflater both hand out wrapper-based contexts, so views inflated by the fragment
 * resolve against its component.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import runtime.Checks;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import app.di.ActivityViewModelImpl;
import app.di.EmptyStore;
import dagger.hilt.android.flags.FragmentGetContextFix;
import stasis.client_android.activities.fragments.backup.DatasetDefinitionDetailsFragment;
import stasis.client_android.activities.fragments.backup.DatasetEntryDetailsFragment;
import stasis.client_android.activities.fragments.operations.OperationDetailsFragment;
import stasis.client_android.activities.fragments.search.SearchFragment;

public abstract class BaseInjectedFragment extends Fragment implements GeneratedComponentManager {
    /**
     * Built once by initContextWrapper and never replaced, so every later attach and getContext
     * call reuses the first wrapper.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * When true, getContext keeps returning the wrapper even after the underlying context has
     * become null.
     */
    public boolean parentContextAvailable;
    /**
     * Volatile so the double-checked read in getComponentManager sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    // selects which fragment type is injected: 0, 1, 2 or any other value
    public final int kind;
    public final Object lock = new Object();
    /**
     * Guards injectOnce, which both onAttach overloads call during a single attach.
     */
    public boolean injected = false;

    public BaseInjectedFragment(int kind) {
        this.kind = kind;
    }

    // base lifecycle event

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get a context that wraps the original inflater and this
        // fragment, instead of the bare host context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only before a context exists and while the flag is false; otherwise it
        // lazily builds and returns the wrapper.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        final var contextWrapper = this.contextWrapper;
        // A first attach passes because the wrapper is still null; a later attach to a different
        // activity than the wrapper was built on fails this check.
        Checks.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectOnce();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Read from the same parent context the wrapper was built from, at the moment the
            // wrapper is created.
            this.parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // inject only once
        if (!injected) {
            // Set before the switch, so a failing cast below is not retried on the next attach.
            injected = true;
            // Mapping: 0 fills repository, navigator and the singleton dependency; 1 and the
            // default case fill only repository; 2 fills only the singleton dependency. The
            // subclass must match its kind, for example kind 7 on anything but a SearchFragment
            // throws ClassCastException.
            switch (kind) {
                case 0: {
                    final var component = (ActivityViewModelImpl) generatedComponent();
                    final var fragment = (DatasetDefinitionDetailsFragment) this;
                    fragment.repository = component.getRepository();
                    fragment.navigator = component.createNavigator();
                    // Taken from the singleton component's provider rather than the activity
                    // component, then cast to EmptyStore.
                    fragment.singletonDependency = (EmptyStore) component.singletonC.singletonDependencyProvider.get();
                    break;
                }
                case 1: {
                    final var component = (ActivityViewModelImpl) generatedComponent();
                    final var fragment = (DatasetEntryDetailsFragment) this;
                    fragment.repository = component.getRepository();
                    break;
                }
                case 2: {
                    final var component = (ActivityViewModelImpl) generatedComponent();
                    final var fragment = (OperationDetailsFragment) this;
                    fragment.singletonDependency = (EmptyStore) component.singletonC.singletonDependencyProvider.get();
                    break;
                }
                default: {
                    final var component = (ActivityViewModelImpl) generatedComponent();
                    final var fragment = (SearchFragment) this;
                    fragment.repository = component.getRepository();
                    break;
                }
            }
        }
    }

    // injected component

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final FragmentComponentManager getComponentManager() {
        // The unlocked check skips the lock once the manager exists; the check inside the lock
        // stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public final FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }
}
