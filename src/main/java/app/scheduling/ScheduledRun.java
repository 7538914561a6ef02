/*
 * Performs one scheduler tick as a coroutine body: it pings the API client and then the core
 * client, and reports each address to the tracker as reachable or unreachable. The two checks are
 * independent, so a failed API ping still lets the core be checked. Only IOException counts as
 * unreachable; other exceptions propagate.
 */
package app.scheduling;

import kotlin.coroutines.Continuation;

/**
 * One run of the scheduler: pings the server API and the core, and tells the tracker which
 * answered.
 */
public final class ScheduledRun extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PeriodicScheduler scheduler;

    public ScheduledRun(PeriodicScheduler scheduler, Continuation completion) {
        super(2, completion);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any ping is sent.
        kotlin.ResultKt.throwOnFailure(result);
        try {
            scheduler.api.ping();
            scheduler.tracker.reachable(scheduler.api.address);
        } catch (java.io.IOException e) {
            scheduler.tracker.unreachable(scheduler.api.address);
        }
        try {
            scheduler.core.ping();
            scheduler.tracker.reachable(scheduler.core.client.address);
        } catch (java.io.IOException e) {
            scheduler.tracker.unreachable(scheduler.core.client.address);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ScheduledRun(scheduler, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ScheduledRun) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
