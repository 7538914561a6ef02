/*
 * Formats instants as medium-length localized date-times in the device's default time zone;
 * formatTimestamp gives the same result as formatInstant.
 */
package support;

import android.content.Context;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

/**
 * Dates and times as the screens show them.
 */
public final class Formatting {
    public static String formatInstant(Instant instant, Context context) {
        // An Instant has no date fields of its own, so the formatter needs a zone.
        return DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM).withZone(ZoneId.systemDefault()).format(instant);
    }

    public static String formatTimestamp(Instant instant, Context context) {
        return formatInstant(instant, context);
    }
}
