/*
 * Exposes a LazyProperty as a property getter. Both property accessors return that source, and get
 * reads its lazily held value, casts it to LazyTypeRef and returns what evaluate gives.
 */
package storage;

import reflection.PropertyGetter;
import reflection.PropertyRef;

public final class LazyTypeRef extends AccessorBase implements PropertyGetter {
    public final LazyProperty source;

    public LazyTypeRef(LazyProperty source) {
        super();
        this.source = source;
    }

    @Override
    public final PropertyBase getPropertyImpl() {
        return source;
    }

    @Override
    public final PropertyRef getProperty() {
        return source;
    }

    @Override
    public final Object get() {
        return ((LazyTypeRef) this.source.lazyGetter.getValue()).evaluate();
    }
}
