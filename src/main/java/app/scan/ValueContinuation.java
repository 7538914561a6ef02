/*
 * State object for resuming DatasetSync.sync: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls sync on the owner with a null first argument and this
 * continuation.
 */
package app.scan;

import app.dataset.sync.DatasetSync;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DatasetSync owner;

    public ValueContinuation(DatasetSync datasetSync, Continuation continuation) {
        super(continuation);
        this.owner = datasetSync;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.sync(null, this);
    }
}
