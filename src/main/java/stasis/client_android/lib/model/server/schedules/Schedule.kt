/*
 * Describes a server schedule and computes its next firing time from the start and a fixed
 * interval, measured against the device's current local time.
 */
package stasis.client_android.lib.model.server.schedules

import com.squareup.moshi.JsonClass

import java.time.Duration
import java.time.LocalDateTime
import java.util.UUID

/**
 * A schedule: from its start, every interval.
 */
@JsonClass(generateAdapter = true)
data class Schedule(
    val id: UUID,
    val info: String,
    val isPublic: Boolean,
    val start: LocalDateTime,
    val interval: Duration
) {
    /**
     * The first invocation after now; the start itself while it is still ahead.
     */
    fun nextInvocation(): LocalDateTime {
        val now = LocalDateTime.now()
        if (start.isAfter(now)) return start
        // Counts whole intervals elapsed, rounded down: start 10:00, interval 1h and now 12:30
        // give 2, so 10:00 plus 3h, that is 13:00, is returned.
        val passed = Duration.between(start, now).toMillis() / interval.toMillis()
        return start.plus(interval.multipliedBy(passed + 1))
    }
}
