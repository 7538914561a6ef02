/*
 * Small helpers shared by several callers: hash-combining steps for building a hash code field by
 * field, string concatenation, and a data-binding inflate wrapped in checks. The hash steps are
 * meant to be chained, with each result fed in as the next hash. For example, addIntHash(3, 0, 31)
 * gives (0 + 3) * 31 = 93.
 */
package androidx.activity;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Code that R8 outlined from several callers into one class.
 */
public final class Outlined {
    /** One hash step: adds the string's hash to the running value, then multiplies. */
    public static int addStringHash(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One hash step for an int field. */
    public static int addIntHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Appends to the caller's builder, so the builder still holds value and suffix after the call.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Checks value under name before inflating, then checks the inflated binding with expression
     * as its label before returning it.
     */
    public static ViewDataBinding inflateBinding(String name, Object value, LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, String expression) {
        runtime.Checks.checkNotNullParameter(name, value);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
        runtime.Checks.checkNotNullExpressionValue(expression, binding);
        return binding;
    }
}
