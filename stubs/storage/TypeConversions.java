// Stands for kotlin-reflect's ReflectionObjectRenderer as storage/ConverterKind uses it (the APK's kotlin-reflect rendered descriptor types, which the served one no longer does): a type rendered with full names.
package storage;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeConversions {
    public static final FqName ROOT_NAME = FqName.ROOT;

    public static String convert(KotlinType type) {
        return DescriptorRenderer.FQ_NAMES_IN_TYPES.renderType(type);
    }
}
