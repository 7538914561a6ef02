package flow.internal;

import java.util.concurrent.CancellationException;

import u7.c_2;

/**
 * Stops a flow early and carries the collector, so the abort can be matched to its source.
 */
public final class AbortFlowException extends CancellationException {

  public transient final c_2 collector;

  public AbortFlowException(c_2 collector) {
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
