package flow.internal;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitFunctionRef extends FunctionReferenceImpl implements Function3 {

  public static final EmitFunctionRef INSTANCE = new EmitFunctionRef();

  public EmitFunctionRef() {
    // Arity 3 covers the collector receiver, the value and the continuation, matching invoke's three
    // parameters.
    super(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
  }

  // Calls emit on the collector given as first argument
  @Override
  public Object invoke(Object p1, Object p2, Object p3) {
    return ((FlowCollector) p1).emit(p2, (Continuation) p3);
  }

}
