/*
 * Runs the scheduler repeatedly as a coroutine state machine in which label records the step to
 * resume at. The sequence is the initial delay, one run, and then the interval delay and a run
 * alternately, until the coroutine is cancelled.
 */
package app.scheduling;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.DelayKt;

/**
 * The scheduler's loop: waits the initial delay, then runs the scheduler and waits the interval,
 * for as long as its scope lives.
 */
public final class SchedulingLoop extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PeriodicScheduler scheduler;
    public int label;

    public SchedulingLoop(PeriodicScheduler scheduler, Continuation completion) {
        super(2, completion);
        this.scheduler = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        while (true) {
            kotlin.ResultKt.throwOnFailure(result);
            Object next;
            switch (label) {
                case 0:
                    label = 1;
                    next = DelayKt.delay(scheduler.delay.toMillis(), this);
                    break;
                case 1:
                    label = 2;
                    next = scheduler.run(this);
                    break;
                // Label 2 comes after a run: wait the interval, then go back to label 1. For
                // example, a 5 s delay and a 60 s interval start the first run at 5 s and each
                // later run 60 s after the previous one finishes.
                default:
                    label = 1;
                    next = DelayKt.delay(scheduler.interval.toMillis(), this);
                    break;
            }
            // On suspension the label already points at the next step, so the resumed call
            // continues there. Otherwise the step finished at once and the loop goes on with its
            // result.
            if (next == suspended) {
                return suspended;
            }
            result = next;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SchedulingLoop(scheduler, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SchedulingLoop) create(scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
