/*
 * Drops each emitted value and returns Unit at once, so emit never suspends; one shared INSTANCE
 * serves all callers.
 */
package flow.internal;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class NoOpCollector implements FlowCollector {

  public static final NoOpCollector INSTANCE = new NoOpCollector();

  // Every value is dropped
  @Override
  public Object emit(Object value, Continuation continuation) {
    return Unit.INSTANCE;
  }

}
