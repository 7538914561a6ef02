// Stands for the kotlin-reflect cache function that storage/ConverterKind calls to make the Kotlin class of a Java class.
package reflectutil;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassInfo {
    public static KClass of(Class klass) {
        return Reflection.getOrCreateKotlinClass(klass);
    }
}
