/*
 * Formatting and error-reporting helpers. valueOrReport is the shared way screens unwrap an
 * Outcome, so a failure turns into a toast and a null.
 */
package common;

import android.content.Context;
import android.widget.Toast;

import java.util.UUID;

import app.common.Failure;
import app.common.Outcome;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetEntry;

import support.Formatting;

/**
 * Helpers the screens share.
 */
public final class Extensions {
    /**
     * The first eight characters of the id, as shown to the user.
     */
    public static String shortId(UUID id) {
        // A UUID's string form begins with eight hex digits before its first hyphen, so
        // "123e4567-e89b-..." gives "123e4567".
        return id.toString().substring(0, 8);
    }

    /**
     * The entry as the screens name it: its short id and when it was created.
     */
    public static String summary(DatasetEntry entry, Context context) {
        // Fills the string resource with the short id and the creation instant, formatted for this
        // context.
        return context.getString(R.string.dataset_entry_summary, shortId(entry.id), Formatting.formatInstant(entry.created, context));
    }

    /**
     * The outcome's value; a failure is shown to the user as a toast and gives null.
     */
    public static Object valueOrReport(Outcome result, Context context) {
        if (result instanceof Failure) {
            // String.valueOf shows the text "null" for an error with no message, where passing
            // null straight in could fail.
            Toast.makeText(context, String.valueOf(((Failure) result).error.getMessage()), Toast.LENGTH_LONG).show();
            return null;
        }
        // Reached only for a non-failure outcome.
        return result.get();
    }
}
