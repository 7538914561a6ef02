// Stand-in for com.google.android.material.textfield.TextInputLayout (material): a vertical LinearLayout holding its EditText and, when enabled, an error text.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    private EditText editText;
    private final TextView errorView;
    private boolean errorEnabled;
    private CharSequence hint;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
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
        if (child instanceof EditText && editText == null) {
            editText = (EditText) child;
            if (hint != null) {
                editText.setHint(hint);
            }
            super.addView(child, 0, params);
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

    /** The hint, shown on the EditText. */
    public void setHint(CharSequence hint) {
        editText.setHint(hint);
    }

    public CharSequence getHint() {
        return editText.getHint();
    }

    public CharSequence getError() {
        return errorEnabled && errorView.getVisibility() == View.VISIBLE ? errorView.getText() : null;
    }
}
