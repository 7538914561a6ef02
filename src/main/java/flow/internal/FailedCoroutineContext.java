/*
 * Pairs a coroutine context with a throwable and forwards every context operation to the delegate.
 * Lookups and folds therefore see only the delegate's elements, and plus and minusKey return the
 * delegate's results, which no longer carry the cause.
 */
package flow.internal;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;
import kotlin.coroutines.CoroutineContext;

public final class FailedCoroutineContext implements CoroutineContext {

	public final Throwable cause;
	public final CoroutineContext delegate;

	public FailedCoroutineContext(CoroutineContext delegate, Throwable cause) {
		this.cause = cause;
		this.delegate = delegate;
	}

	@Override
	public Object fold(Object initial, Function2 operation) {
		return delegate.fold(initial, operation);
	}

	@Override
	public Element get(Key key) {
		return delegate.get(key);
	}

	@Override
	public CoroutineContext minusKey(Key key) {
		return delegate.minusKey(key);
	}

	@Override
	public CoroutineContext plus(CoroutineContext context) {
		return delegate.plus(context);
	}

}
