// Stand-in for com.google.android.material.textfield.TextInputLayout (material): a vertical LinearLayout holding its EditText, above it its hint as a label while the EditText holds text, and, when enabled, an error text.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private EditText editText;
    private final TextView labelView;
    private final TextView errorView;
    private boolean errorEnabled;
    private CharSequence hint;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        labelView = new TextView(context);
        labelView.setTextSize(12);
        labelView.setVisibility(View.GONE);
        addView(labelView);
        errorView = new TextView(context);
        errorView.setVisibility(View.GONE);
        addView(errorView);
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
            hint = attributes.getText(0);
            attributes.recycle();
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText is added as an ordinary child here; the library throws.
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            if (hint != null) {
                editText.setHint(hint);
            }
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence text, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable text) {
                    showLabel();
                }
            });
            super.addView(child, 1, params);
            showLabel();
        } else {
            super.addView(child, index, params);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public void setErrorEnabled(boolean enabled) {
        errorEnabled = enabled;
        if (!enabled) {
            errorView.setText(null);
            errorView.setVisibility(View.GONE);
        }
    }

    public void setError(CharSequence error) {
        if (error == null || error.length() == 0) {
            errorView.setText(null);
            errorView.setVisibility(View.GONE);
            return;
        }
        if (!errorEnabled) {
            setErrorEnabled(true);
        }
        errorView.setText(error);
        errorView.setVisibility(View.VISIBLE);
    }

    /** The hint, shown on the EditText and as its label. */
    public void setHint(CharSequence hint) {
        // Set on the EditText; the library keeps the hint on the layout and clears the EditText's.
        editText.setHint(hint);
        showLabel();
    }

    /** The hint shows as a label above the EditText while it holds text, as its hint while it is empty. */
    private void showLabel() {
        labelView.setText(editText.getHint());
        // The label shows only while there is text; the library also floats it while the EditText
        // has focus.
        labelView.setVisibility(editText.getHint() != null && editText.length() > 0 ? View.VISIBLE : View.GONE);
    }

    public CharSequence getHint() {
        return editText.getHint();
    }

    public CharSequence getError() {
        return errorEnabled && errorView.getVisibility() == View.VISIBLE ? errorView.getText() : null;
    }
}
