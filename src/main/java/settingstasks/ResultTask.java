/*
 * Coroutine body that shows an outcome as a long toast.
 */
package settingstasks;

import android.content.Context;
import android.widget.Toast;

import app.common.Failure;
import app.common.Outcome;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Shows the result of a settings action: what was set, or why it was refused.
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
        // A failure shows its error message, and a success shows its value as text, where null
        // becomes "null".
        String text = result instanceof Failure ? ((Failure) result).error.getMessage() : String.valueOf(result.get());
        // Shown with the context given to the constructor.
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
