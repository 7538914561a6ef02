package app.scheduling;

import java.time.Duration;

import app.event.ServerTracker;

import persistence.Repository;
import persistence.RepositoryImpl;

import builders.Builders;

import core.Unit;

import continuations.Continuation;

import dispatch.NullSentinel;

import intrinsics.CoroutineState;

import runtime.Checks;

import scopes.Scope;

import tracking.Tracker;

/**
 * Periodic scheduler; its scheduling loop is launched in the given scope on creation.
 *
 * @param initialDelay Initial delay
 * @param interval Time between runs
 * @param repository Repository
 * @param tracker Tracker
 * @param scope Coroutine scope
 */
public final class PeriodicScheduler implements ItemClickListener {

    public final Duration delay;
    public final Duration interval;
    public final Repository repository;
    public final Tracker tracker;

    public PeriodicScheduler(
            Duration initialDelay,
            Duration interval,
            RepositoryImpl repository,
            ServerTracker tracker,

            Scope scope
    ) {
        Checks.requireNotNull("interval", interval);
        Checks.requireNotNull("tracker", tracker);

        this.delay = initialDelay;
        this.interval = interval;
        this.repository = repository;
        this.tracker = tracker;
        // Launched after all fields are assigned, so the loop reads them already set.
        Builders.launch(scope, null, new SchedulingLoop(this, null), 3);
    }

    /**
     * Runs one ScheduledRun on the dispatcher through withContext; the calling coroutine waits for
     * it to finish.
     */
    public static final Object run$suspendImpl(PeriodicScheduler scheduler, Continuation continuation) {

        // Throws NullPointerException right away if scheduler is null.
        scheduler.getClass();

        Object object = Builders.withContext(NullSentinel.dispatcher, new ScheduledRun(scheduler, null), continuation);

        // Passes the suspension marker through unchanged; otherwise the block's result is
        // discarded and Unit returned.
        return object == CoroutineState.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
