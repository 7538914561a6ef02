// Stands for kotlin-reflect's KProperty0Impl (internal there): a property without receiver, whose getter is made on first use.
package storage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import reflection.PropertyRef;

public class LazyProperty extends PropertyBase implements PropertyRef {
    public final Lazy lazyGetter = LazyKt.lazy(() -> new LazyTypeRef(this));

    public LazyProperty(Function0 caller) {
        super(caller);
    }
}
