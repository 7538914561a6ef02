package flow.internal;

import c5.d_2;
import app.utils.i_2;
import u7.c_2;
import v4.e_2;

public final class EmitFunctionRef extends i_2 implements d_2 {

  public static final EmitFunctionRef INSTANCE = new EmitFunctionRef();

  public EmitFunctionRef() {
    // Arity 3 covers the collector receiver, the value and the continuation, matching u's three
    // parameters.
    super(3, c_2.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
  }

  // Calls emit on the collector given as first argument
  @Override
  public Object u(Object p1, Object p2, Object p3) {
    return ((c_2) p1).g(p2, (e_2) p3);
  }

}
