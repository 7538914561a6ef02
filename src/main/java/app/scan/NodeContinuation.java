/*
 * State object for resuming PathSource.read: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and passes itself back to read on the same source.
 */
package app.scan;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NodeContinuation extends ContinuationImpl {
    public PathSource L$0;
    public Object result;
    public int label;
    public final PathSource source;

    public NodeContinuation(PathSource pathSource, Continuation continuation) {
        super(continuation);
        this.source = pathSource;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.read(this);
    }
}
