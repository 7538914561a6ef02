// Stands for kotlin.reflect.KProperty as storage/LazyTypeRef uses it: a property seen through reflection. No member of it is called.
package reflection;

public interface PropertyRef {
}
