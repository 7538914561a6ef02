// Stand-in for androidx.fragment.app.Fragment (fragment): a piece of screen that a FragmentActivity's FragmentManager attaches and shows in a container.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity mHost;
    Bundle mArguments;
    View mView;
    boolean mCalled;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        // Has none of the library's check, which throws IllegalStateException once the fragment is
        // added and its state is saved.
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Object getHost() {
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public View getView() {
        return mView;
    }

    public void onAttach(Context context) {
        mCalled = true;
        Activity hostActivity = mHost;
        if (hostActivity != null) {
            mCalled = false;
            onAttach(hostActivity);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
        mCalled = true;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        if (mHost == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the Fragment is attached to the FragmentManager.");
        }
        // Sets no child FragmentManager factory on this inflater, which the library does so that
        // fragment tags in the layout are handled.
        return LayoutInflater.from(mHost).cloneInContext(mHost);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }
}
