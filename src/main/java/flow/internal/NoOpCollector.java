package flow.internal;

import r4.n_2;
import u7.c_2;
import v4.e_2;

/**
 * Holds no state, so one shared INSTANCE serves every caller.
 */
public final class NoOpCollector implements c_2 {

  public static final NoOpCollector INSTANCE = new NoOpCollector();

  // Every value is dropped
  @Override
  public Object g(Object value, e_2 continuation) {
    return n_2.a;
  }

}
