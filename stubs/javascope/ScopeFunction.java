// Stands for the lambdas of kotlin-reflect's LazyJavaClassMemberScope that R8 merged into one class; androidx/lifecycle/SharedCallback case 5 makes index 2, the enum's member names.
package javascope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScopeFunction extends Lambda implements Function0 {
    public ScopeFunction(ClassScope scope, int index) {
        super(0);
    }

    @Override
    public Object invoke() {
        // Fixed null; kotlin-reflect's lambda computes one.
        return null;
    }
}
