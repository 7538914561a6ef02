// Stands for the kotlin-reflect lambdas that R8 merged into one class; androidx/lifecycle/SharedCallback makes index 14, the annotations of an enum entry.
package closures;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwitchLambda extends Lambda implements Function0 {
    public SwitchLambda(Object owner, int index, Object payload) {
        super(0);
    }

    @Override
    public Object invoke() {
        return null;
    }
}
