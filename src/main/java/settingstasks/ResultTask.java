package settingstasks;

import android.content.Context;

import app.common.Outcome;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Applies the result of a settings action.
 */
public final class ResultTask implements Function2 {
    public final Context context;
    public final Outcome result;

    public ResultTask(Context context, Outcome result, Continuation continuation) {
        this.context = context;
        this.result = result;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
