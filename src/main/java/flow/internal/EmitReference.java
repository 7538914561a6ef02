package flow.internal;

import c5.d_2;

public abstract class EmitReference {

  /**
   * A shared three-argument reference, set once when the class loads.
   */
  public static final d_2 emitFunction;

  static {
    EmitFunctionRef ref = EmitFunctionRef.INSTANCE;
    // arity check on the function reference
    v2.a_2.j(3, ref);
    emitFunction = ref;
  }

}
