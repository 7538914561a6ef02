/*
 * Static helpers: a linear value mapping, string joining, null guards that report and then throw
 * NullPointerException, ClassCastException throwers, a name table for constraint sides, and two
 * loaders that return fixed one-element iterators instead of scanning service files.
 */
package app.text;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.internal.MainDispatcherFactory;
import app.services.ServiceElement;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;

import kotlinx.coroutines.CoroutineExceptionHandler;

import app.listeners.ViewClickListener;

import runtime.Checks;

public abstract class CommonUtils {
    /**
     * Shifts value by start, scales it and adds offset. For example, value 5, start 2, ratio 3 and
     * offset 1 give (5-2)*3+1 = 10.
     */
    public static final float mapRange(float value, float start, float ratio, float offset) {
        return (value - start) * ratio + offset;
    }

    public static final String concat(String left, String right) {
        return left + right;
    }

    /**
     * The builder is mutated, and its whole contents are returned. For example, a builder holding
     * "x=" with 4 and ";" returns "x=4;" and keeps that text.
     */
    public static final String appendPair(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A code of 0 stands for null and throws; any nonzero code passes. The exception is reported
     * through Checks before it is thrown.
     */
    public static final void ensureNotNull(String name, int code) {
        if (code == 0) {
            NullPointerException ex = new NullPointerException(Checks.nullMessage(name));
            Checks.reportNpe(Checks.class.getName(), ex);
            throw ex;
        }
    }

    /**
     * Only a non-null value throws; null passes silently.
     */
    public static final void throwIfPresent(ViewClickListener value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    public static final void throwClassCast(ServiceElement element) {
        throw new ClassCastException();
    }

    /**
     * Constructor failures are rethrown as ServiceConfigurationError, keeping the original as the
     * cause.
     */
    public static final Iterator loadFirstServices() {
        try {
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    public static final void ensureNamedNotNull(String name, int code) {
        if (code == 0) {
            // The message is the name followed by " must not be null", for example "id must not be
            // null".
            NullPointerException ex = new NullPointerException(concat(name, " must not be null"));
            Checks.reportNpe(Checks.class.getName(), ex);
            throw ex;
        }
    }

    /**
     * Maps codes 1 through 8 to names, for example 5 to "RIGHT". Any other value, including 0,
     * returns the string "null", not a null reference.
     */
    public static final String describeSide(int side) {
        if (side == 1) {
            return "UNKNOWN";
        }

        if (side == 2) {
            return "HORIZONTAL_DIMENSION";
        }

        if (side == 3) {
            return "VERTICAL_DIMENSION";
        }

        if (side == 4) {
            return "LEFT";
        }

        if (side == 5) {
            return "RIGHT";
        }

        if (side == 6) {
            return "TOP";
        }

        if (side == 7) {
            return "BOTTOM";
        }

        if (side == 8) {
            return "BASELINE";
        }

        return "null";
    }

    public static final Iterator loadSecondServices() {
        try {
            return Arrays.asList(new CoroutineExceptionHandler[]{new AndroidExceptionPreHandler()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
