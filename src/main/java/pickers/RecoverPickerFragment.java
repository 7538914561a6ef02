package pickers;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.UUID;

/**
 * Picks the entry to recover from.
 */
public final class RecoverPickerFragment extends Fragment {
    public Map entries;
    public UUID definitionId;

    public final Object q() {
        return entries;
    }

    public final void reload() {
    }

    public final void updateUi() {
    }
}
