package flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyContinuation implements Continuation {

  public static final EmptyContinuation INSTANCE = new EmptyContinuation();

  /**
   * Stateless, so the shared INSTANCE returns EmptyCoroutineContext.INSTANCE on every call.
   */
  @Override
  public CoroutineContext getContext() {
    return EmptyCoroutineContext.INSTANCE;
  }

  // The result is ignored
  @Override
  public void resumeWith(Object result) {
  }

}
