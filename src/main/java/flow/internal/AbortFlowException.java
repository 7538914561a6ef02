/*
 * Signals that a flow stopped early and records which collector stopped it, without filling in a
 * stack trace.
 */
package flow.internal;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.flow.FlowCollector;

public final class AbortFlowException extends CancellationException {

  /**
   * Transient, so Java serialization leaves the collector out.
   */
  public transient final FlowCollector collector;

  public AbortFlowException(FlowCollector collector) {
    super("Flow was aborted, no more elements needed");
    this.collector = collector;
  }

  // Keeps the stack trace empty
  @Override
  public Throwable fillInStackTrace() {
    setStackTrace(new StackTraceElement[0]);
    return this;
  }

}
