package pickers;

import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * Lists the definitions to recover from.
 */
public final class DefinitionPickerDialog extends Fragment {
    public Map definitions;
}
