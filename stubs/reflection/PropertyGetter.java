// Stands for kotlin.reflect.KProperty0.Getter as storage/LazyTypeRef uses it: the getter of a property without receiver.
package reflection;

public interface PropertyGetter {
    Object get();

    PropertyRef getProperty();
}
