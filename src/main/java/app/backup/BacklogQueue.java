/*
 * An ArrayDeque of coroutine jobs, created empty; callers add and remove jobs directly.
 */
package app.backup;

import java.util.ArrayDeque;

import kotlinx.coroutines.Job;

/**
 * The operations waiting to run, oldest first.
 */
public final class BacklogQueue {
    public final ArrayDeque<Job> jobs = new ArrayDeque<>();
}
