package flow.internal;

import v4.e_2;

/**
 * Subclasses decide for each request whether they accept it and how they partition it.
 */
public abstract class FlowSplitter {

	public abstract boolean accepts(b_2 request);

	public abstract e_2[] partition(b_2 request);

}
