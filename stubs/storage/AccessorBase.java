// Stands for kotlin-reflect's KPropertyImpl.Getter (internal there): the getter of a reflected property.
package storage;

public abstract class AccessorBase {
    public abstract PropertyBase getPropertyImpl();

    /** Calls the getter, giving the property's value. */
    public Object evaluate() {
        return getPropertyImpl().caller.invoke();
    }
}
