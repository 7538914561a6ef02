/*
 * Describes a suspending action: each call to run performs one run and returns its result or the
 * suspension marker.
 */
package app.scheduling;

import kotlin.coroutines.Continuation;

/**
 * Something run again and again: one run per call.
 */
public interface ItemClickListener {
    Object run(Continuation continuation);
}
