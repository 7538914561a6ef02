/*
 * Searches by the typed query and rebuilds the results list from the outcome. A click on the
 * search button reads the query field and runs the core search through the repository's call
 * helper. The outcome goes through valueOrReport. When that gives null, the old rows stay as they
 * were. Otherwise each result is a triple of definition, entry and matching names, and each one is
 * inflated into its own row in the results list.
 */
package stasis.client_android.activities.fragments.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import app.binding.SearchResultBindingBase;
import app.common.Outcome;
import app.providers.ProviderContext;
import app.fragments.BaseInjectedFragment;

import common.Extensions;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetEntry;

/**
 * The search screen; its field is filled on attach.
 */
public final class SearchFragment extends BaseInjectedFragment {
    /**
     * Read only inside the click handler, so it must be set by the time the button is pressed, not
     * when the view is built.
     */
    public ProviderContext repository;

    public SearchFragment() {
        super(3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_search, container, false, "inflate(...)").getRoot();
    }

    /**
     * The search button looks for the typed name in the latest entry of each definition; each
     * definition shows with that entry and its matching files, or the empty text.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.search_button).setOnClickListener(button -> {
            String query = ((TextInputLayout) view.findViewById(R.id.search_query)).getEditText().getText().toString();
            repository.call(() -> repository.providers().core.search(query), outcome -> {
                List results = (List) Extensions.valueOrReport((Outcome) outcome, requireContext());
                if (results != null) {
                    LinearLayout list = view.findViewById(R.id.search_results);
                    // Cleared first, so a second search replaces the earlier rows rather than
                    // adding to them.
                    list.removeAllViews();
                    for (Object result : results) {
                        kotlin.Triple found = (kotlin.Triple) result;
                        List matches = (List) found.getThird();
                        // With attachToParent true, each row is added to the list as it is
                        // inflated, so rows appear in the order of the results.
                        SearchResultBindingBase row = DataBindingUtil.inflate(LayoutInflater.from(list.getContext()), R.layout.list_item_search_result, list, true);
                        row.definitionInfo.setText(((DatasetDefinition) found.getFirst()).info);
                        row.entryInfo.setText(Extensions.summary((DatasetEntry) found.getSecond(), requireContext()));
                        row.matches.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, matches));
                        // Exactly one of the match list and the empty text is visible; an empty
                        // match list shows the empty text instead.
                        row.matches.setVisibility(matches.isEmpty() ? View.GONE : View.VISIBLE);
                        row.matchesEmpty.setVisibility(matches.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                }
                // The callback is a Kotlin function, so it must return Unit.
                return kotlin.Unit.INSTANCE;
            });
        });
    }
}
