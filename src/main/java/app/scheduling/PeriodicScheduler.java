package app.scheduling;

import java.time.Duration;

import app.event.ServerTracker;

import app.api.CachedApiClient;
import app.api.ServerApiClient;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import runtime.Checks;

import kotlinx.coroutines.CoroutineScope;


/**
 * Periodic scheduler; its scheduling loop is launched in the given scope on creation.
 *
 * @param initialDelay Initial delay
 * @param interval Time between runs
 * @param core The core's client, pinged each run
 * @param api The server API's client, pinged each run
 * @param tracker Tracker
 * @param scope Coroutine scope
 */
public final class PeriodicScheduler implements ItemClickListener {

    public final Duration delay;
    public volatile Duration interval;
    public final CachedApiClient core;
    public final ServerApiClient api;
    public final ServerTracker tracker;
    public final CoroutineScope scope;
    public kotlinx.coroutines.Job loop;

    public PeriodicScheduler(
            Duration initialDelay,
            Duration interval,
            CachedApiClient core,
            ServerApiClient api,
            ServerTracker tracker,

            CoroutineScope scope
    ) {
        Checks.requireNotNull("interval", interval);
        Checks.requireNotNull("tracker", tracker);

        this.delay = initialDelay;
        this.interval = interval;
        this.core = core;
        this.api = api;
        this.tracker = tracker;
        this.scope = scope;
        // Launched after all fields are assigned, so the loop reads them already set.
        this.loop = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SchedulingLoop(this, null));
    }

    /**
     * Runs from now on every given interval: the loop waiting the old interval is stopped and a new
     * one started, which waits the initial delay first.
     */
    public final synchronized void reschedule(Duration interval) {
        loop.cancel(null);
        this.interval = interval;
        loop = BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SchedulingLoop(this, null));
    }

    /**
     * Runs one ScheduledRun on the dispatcher through withContext; the calling coroutine waits for
     * it to finish.
     */
    public static final Object run$suspendImpl(PeriodicScheduler scheduler, Continuation continuation) {

        // Throws NullPointerException right away if scheduler is null.
        scheduler.getClass();

        Object object = BuildersKt.withContext(Dispatchers.getIO(), new ScheduledRun(scheduler, null), continuation);

        // Passes the suspension marker through unchanged; otherwise the block's result is
        // discarded and Unit returned.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }

    @Override
    public Object run(Continuation continuation) {
        return run$suspendImpl(this, continuation);
    }
}
