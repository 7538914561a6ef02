/*
 * Forwards each change in the path query field to the fragment's listener. Only onTextChanged
 * acts; the before and after callbacks do nothing.
 */
package app.ui.recover;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.binding.TextInputBinding;
import app.callbacks.PathListener;

public final class PathQueryWatcher implements TextWatcher {
    public final PathQueryFragment fragment;
    public final TextInputBinding binding;

    public PathQueryWatcher(PathQueryFragment pathQueryFragment, TextInputBinding textInputBinding) {
        this.fragment = pathQueryFragment;
        this.binding = textInputBinding;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        PathListener listener = this.fragment.listener;
        // The query is read from the layout's EditText rather than from charSequence. It is null
        // when the layout has no EditText or its text is null.
        EditText editText = this.binding.textInputLayout.getEditText();
        Editable text;
        String query;
        if (editText != null && (text = editText.getText()) != null) {
            query = text.toString();
        } else {
            query = null;
        }
        // Runs on every change. A cleared field sends "" rather than null, so listeners must
        // handle both.
        listener.accept(query);
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
