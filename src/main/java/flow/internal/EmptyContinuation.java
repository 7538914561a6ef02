package flow.internal;

import v4.e_2;
import v4.i_2;
import v4.j_2;

public final class EmptyContinuation implements e_2 {

  public static final EmptyContinuation INSTANCE = new EmptyContinuation();

  /**
   * Stateless, so the shared INSTANCE returns j_2.i on every call.
   */
  @Override
  public i_2 f() {
    return j_2.i;
  }

  // The result is ignored
  @Override
  public void i(Object result) {
  }

}
