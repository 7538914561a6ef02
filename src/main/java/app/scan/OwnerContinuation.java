/*
 * State object for resuming PathSource.collect with the argument 0: invokeSuspend records the
 * resumed value in result, sets the sign bit of label, and hands this object back to collect on
 * the stored source.
 */
package app.scan;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final PathSource source;

    public OwnerContinuation(PathSource pathSource, Continuation continuation) {
        super(continuation);
        this.source = pathSource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(0, this);
    }
}
