/*
 * Gives each activity a dependency graph that lives on across configuration changes, then shows
 * its navigation graph. On each creation the activity-level component is reused from the instance
 * the previous activity retained, or built from the application's component the first time. A
 * fresh fragment-level component is then wrapped around it. Both are ready before the framework's
 * own creation runs. The navigation host is added synchronously, so subclasses can look it up as
 * soon as this onCreate returns.
 */
package app.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ActivityComponentImpl;
import app.di.FragmentComponentImpl;
import app.di.SingletonComponentImpl;

import dagger.hilt.internal.GeneratedComponentManager;

import stasis.client.android.R;

/**
 * Base of the activities: builds the activity's components from the application's (the retained
 * one kept across configuration changes) and shows the activity's navigation graph.
 */
public abstract class BaseInjectedActivity extends FragmentActivity implements GeneratedComponentManager {
    public final int layout;
    public final int graph;
    public ActivityComponentImpl retainedComponent;
    public FragmentComponentImpl component;

    public BaseInjectedActivity(int layout, int graph) {
        this.layout = layout;
        this.graph = graph;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        SingletonComponentImpl singletonC = (SingletonComponentImpl) ((GeneratedComponentManager) getApplication()).generatedComponent();
        // Returns what onRetainNonConfigurationInstance gave the previous instance, so after a
        // rotation the same component is reused. It is null on first creation.
        retainedComponent = (ActivityComponentImpl) getLastNonConfigurationInstance();
        if (retainedComponent == null) {
            retainedComponent = new ActivityComponentImpl(singletonC);
        }
        // Built on every creation, unlike the retained one, so it never outlives this activity
        // instance.
        component = new FragmentComponentImpl(singletonC, retainedComponent);
        // The components are set before this call, so anything asking generatedComponent while the
        // superclass creates or restores state already finds them.
        super.onCreate(savedInstanceState);
        setContentView(layout);
        // commitNow rather than commit, so MainActivity can call findFragmentById on the host
        // right after this method returns.
        getSupportFragmentManager().beginTransaction().add(R.id.nav_host_fragment, NavHostFragment.create(graph)).commitNow();
    }

    @Override
    public final Object onRetainNonConfigurationInstance() {
        return retainedComponent;
    }

    @Override
    public final Object generatedComponent() {
        return component;
    }
}
