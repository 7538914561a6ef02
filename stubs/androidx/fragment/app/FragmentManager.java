// Stand-in for androidx.fragment.app.FragmentManager (fragment): attaches fragments to its activity and puts their views in their containers.
package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {
    private final FragmentActivity mHost;
    private final List<Fragment> mAdded = new ArrayList<>();
    private final List<Integer> mContainerIds = new ArrayList<>();

    FragmentManager(FragmentActivity host) {
        mHost = host;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mContainerIds.get(i) == id) {
                return mAdded.get(i);
            }
        }
        return null;
    }

    void replace(int containerViewId, Fragment fragment) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mContainerIds.get(i) == containerViewId) {
                remove(mAdded.get(i));
            }
        }
        add(containerViewId, fragment);
    }

    void add(int containerViewId, Fragment fragment) {
        mAdded.add(fragment);
        mContainerIds.add(containerViewId);
        fragment.mHost = mHost;
        fragment.onAttach((Context) mHost);
        fragment.onCreate(null);
        // A container id with no matching view leaves the view unadded, where the library throws
        // IllegalArgumentException.
        ViewGroup container = containerViewId != 0 ? mHost.findViewById(containerViewId) : null;
        LayoutInflater inflater = fragment.onGetLayoutInflater(null);
        View view = fragment.onCreateView(inflater, container, null);
        fragment.mView = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            fragment.onViewCreated(view, null);
        }
    }

    void remove(Fragment fragment) {
        int index = mAdded.indexOf(fragment);
        if (index < 0) {
            return;
        }
        mAdded.remove(index);
        mContainerIds.remove(index);
        View view = fragment.mView;
        if (view != null) {
            // Calls no onPause, onStop or onDestroy first, which the library calls as the fragment
            // steps down.
            fragment.onDestroyView();
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            fragment.mView = null;
        }
        fragment.onDetach();
        fragment.mHost = null;
    }
}
