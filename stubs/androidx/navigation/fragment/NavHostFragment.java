// Stand-in for androidx.navigation.fragment.NavHostFragment (navigation-fragment): a fragment whose view is the container its NavController shows destinations in.
package androidx.navigation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

public class NavHostFragment extends Fragment {
    private static final String KEY_GRAPH_ID = "android-support-nav:fragment:graphId";
    private NavController navController;
    private FrameLayout container;

    /** The controller, whose FragmentNavigator shows destinations in this fragment's view. */
    public final NavController getNavController() {
        if (navController == null) {
            container = new FrameLayout(requireContext());
            container.setId(View.generateViewId());
            navController = new NavController(requireContext());
            navController.getNavigatorProvider().addNavigator(
                    new FragmentNavigator(requireContext(), getActivity().getSupportFragmentManager(), container.getId()));
            Navigation.setViewNavController(container, navController);
        }
        return navController;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getNavController();
        return this.container;
    }

    /** A host that shows the graph of the given navigation resource. */
    public static NavHostFragment create(int graphResId) {
        NavHostFragment fragment = new NavHostFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_GRAPH_ID, graphResId);
        fragment.setArguments(args);
        return fragment;
    }

    /** Sets the graph once this fragment's view is in the activity, where its first destination is shown. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int graphId = getArguments() != null ? getArguments().getInt(KEY_GRAPH_ID) : 0;
        if (graphId != 0) {
            getNavController().setGraph(graphId);
        }
    }

    public static NavController findNavController(Fragment fragment) {
        if (fragment instanceof NavHostFragment) {
            return ((NavHostFragment) fragment).getNavController();
        }
        // Only this fragment and then its view's parents are checked; the library also walks the
        // parent fragments.
        View view = fragment.getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + fragment + " does not have a NavController set");
        }
        return Navigation.findNavController(view);
    }
}
