/*
 * Fragment that picks the recovery source: the latest entry, a listed entry, or the latest entry
 * up to a local date and time. Each source button, entry pick and date or time change publishes
 * currentChoice through selection. reload fetches the entries of definitionId and hands them on
 * only if the id is unchanged. updateUi rebuilds the entry list from entries and shows only the
 * controls for the current source type. The date and time buttons edit until, which setUntil shows
 * and publishes.
 */
package pickers;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import app.binding.RecoverFromEntryBinding;
import app.common.Failure;
import app.common.Success;
import app.providers.ProviderContext;

import common.Extensions;

import stasis.client.android.R;

/**
 * Picks what to recover from: the latest entry of the definition, one of its entries, or the
 * latest entry until a date and time; the choice is published as selection (null, the entry's id
 * or the Instant).
 */
public final class RecoverPickerFragment extends Fragment {
    public final ProviderContext providerContext;
    /**
     * Observed by the recover screen; the value is null, a UUID or an Instant.
     */
    public final MutableLiveData selection = new MutableLiveData();
    /**
     * Entry label to entry id; empty until entries are loaded.
     */
    public Map entries = Map.of();
    /**
     * Set from outside; reload does nothing while it is null.
     */
    public UUID definitionId;
    public RecoverFromEntryBinding binding;
    /**
     * Starts as the latest entry, so the first choice is null.
     */
    public int sourceType = R.id.recovery_source_type_latest;
    /**
     * Starts at the time the fragment was created.
     */
    public LocalDateTime until = LocalDateTime.now();

    public RecoverPickerFragment(ProviderContext providerContext) {
        this.providerContext = providerContext;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecoverFromEntryBinding) androidx.activity.Outlined.inflateBinding("inflater", inflater, inflater, R.layout.fragment_recover_pick_entry, container, false, "inflate(...)");
        // Each listener captures its own type id.
        for (int type : new int[]{R.id.recovery_source_type_latest, R.id.recovery_source_type_entry, R.id.recovery_source_type_until}) {
            binding.recoverySourceTypeButton.findViewById(type).setOnClickListener(v -> {
                sourceType = type;
                updateUi();
                // Published after updateUi, so the controls match the new choice.
                selection.setValue(currentChoice());
            });
        }
        // Picking an entry publishes its id.
        binding.entryTextInput.setOnItemClickListener((parent, view, position, id) -> selection.setValue(currentChoice()));
        Button date = (Button) binding.recoverUntilTimestamp.date;
        Button time = (Button) binding.recoverUntilTimestamp.time;
        // The picker counts months from 0 while LocalDateTime counts from 1: March is 2 here and 3
        // there. Year, month and day are set in that order, so Jan 31 with Feb 15 picked is
        // clamped to Feb 28 or 29 by withMonth, then set to Feb 15.
        date.setOnClickListener(v -> new DatePickerDialog(requireContext(), (picker, year, month, day) -> setUntil(until.withYear(year).withMonth(month + 1).withDayOfMonth(day)),
                until.getYear(), until.getMonthValue() - 1, until.getDayOfMonth()).show());
        // Uses a 24-hour clock, and seconds and nanos are zeroed so the time falls on a whole
        // minute.
        time.setOnClickListener(v -> new TimePickerDialog(requireContext(), (picker, hour, minute) -> setUntil(until.withHour(hour).withMinute(minute).withSecond(0).withNano(0)),
                until.getHour(), until.getMinute(), true).show());
        // Fills both buttons and publishes the first choice.
        setUntil(until);
        updateUi();
        return binding.getRoot();
    }

    private void setUntil(LocalDateTime value) {
        until = value;
        // Converted in the device's current zone.
        long millis = until.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        // Both buttons get the same milliseconds.
        new androidx.lifecycle.SharedCallback((Button) binding.recoverUntilTimestamp.date, 21, requireContext()).invoke(millis);
        new androidx.lifecycle.SharedCallback((Button) binding.recoverUntilTimestamp.time, 21, requireContext()).invoke(millis);
        // Every change of until is published, even while another source type is selected.
        selection.setValue(currentChoice());
    }

    /**
     * The current choice: null for the latest entry, the picked entry's id, or the until Instant.
     */
    public final Object currentChoice() {
        if (sourceType == R.id.recovery_source_type_entry) {
            // Looks the typed text up by label; text that names no loaded entry gives null, the
            // same value as the latest entry.
            return entries.get(binding.entryTextInput.getText().toString());
        } else if (sourceType == R.id.recovery_source_type_until) {
            // Converted anew on each call, in the current default zone.
            return until.atZone(ZoneId.systemDefault()).toInstant();
        }
        return null;
    }

    /**
     * Loads the entries of the definition.
     */
    public final void reload() {
        // Captured so the check below compares against the id at request time.
        UUID definition = definitionId;
        if (definition == null) {
            return;
        }
        providerContext.call(() -> {
            try {
                // Any exception is wrapped as a Failure, so valueOrReport shows it as a toast.
                return new Success(providerContext.providers().api.entries(definition));
            } catch (Exception e) {
                return new Failure(e);
            }
        }, outcome -> {
            List items = getView() == null ? null : (List) Extensions.valueOrReport((app.common.Outcome) outcome, requireContext());
            // A result for a definition no longer selected is dropped.
            if (items != null && definition.equals(definitionId)) {
                // The list goes to SharedCallback with selection and this fragment.
                new androidx.lifecycle.SharedCallback(selection, 19, this).invoke(items);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Shows the entry list or the date and time for the chosen source type.
     */
    public final void updateUi() {
        // The list is rebuilt from the current keys, in the map's iteration order.
        binding.entryTextInput.setAdapter(new ArrayAdapter<>(requireContext(), R.layout.list_item_dataset_definition_summary, new ArrayList<>(entries.keySet())));
        // Only the controls of the chosen type are visible; the others take no space.
        binding.recoverFromEntry.setVisibility(sourceType == R.id.recovery_source_type_entry ? View.VISIBLE : View.GONE);
        ((View) binding.recoverUntilTimestamp.root).setVisibility(sourceType == R.id.recovery_source_type_until ? View.VISIBLE : View.GONE);
    }
}
