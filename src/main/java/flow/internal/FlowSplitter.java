package flow.internal;

import kotlin.coroutines.Continuation;

/**
 * Subclasses decide for each request whether they accept it and how they partition it.
 */
public abstract class FlowSplitter {

	public abstract boolean accepts(b_2 request);

	public abstract Continuation[] partition(b_2 request);

}
