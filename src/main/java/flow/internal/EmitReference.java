/*
 * Exposes one shared three-argument function that calls emit on a collector; its arity is checked
 * once, when the class loads.
 */
package flow.internal;

import kotlin.jvm.functions.Function3;

public abstract class EmitReference {

  public static final Function3 emitFunction;

  static {
    EmitFunctionRef ref = EmitFunctionRef.INSTANCE;
    // arity check on the function reference
    kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(ref, 3);
    emitFunction = ref;
  }

}
