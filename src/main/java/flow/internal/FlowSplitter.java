/*
 * accepts tests a shared-flow request; partition turns a request into an array of continuations.
 */
package flow.internal;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.internal.AbstractSharedFlow;

public abstract class FlowSplitter {

	public abstract boolean accepts(AbstractSharedFlow request);

	public abstract Continuation[] partition(AbstractSharedFlow request);

}
