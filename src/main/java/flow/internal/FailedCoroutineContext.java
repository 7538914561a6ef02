package flow.internal;

import c5.c_2;
import v4.g_2;
import v4.h_2;
import v4.i_2;

/**
 * Every lookup and combine forwards unchanged to delegate; none of these methods read cause, which
 * is only carried along.
 */
public final class FailedCoroutineContext implements i_2 {

	public final Throwable cause;
	public final i_2 delegate;

	public FailedCoroutineContext(i_2 delegate, Throwable cause) {
		this.cause = cause;
		this.delegate = delegate;
	}

	@Override
	public Object g(Object initial, c_2 operation) {
		return delegate.g(initial, operation);
	}

	@Override
	public g_2 q(h_2 key) {
		return delegate.q(key);
	}

	@Override
	public i_2 n(h_2 key) {
		return delegate.n(key);
	}

	@Override
	public i_2 m(i_2 context) {
		return delegate.m(context);
	}

}
