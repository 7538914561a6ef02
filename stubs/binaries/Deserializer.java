// Stands for kotlin-reflect's DeserializedDescriptorResolver as androidx/lifecycle/SharedCallback case 6 calls it: readClassData is internal there.
package binaries;

import classdata.DeserializationComponents;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;

public abstract class Deserializer {
    public abstract DeserializationComponents components();

    /** The class's metadata, or null when it has none to read. */
    public abstract ClassData readClassData(KotlinJvmBinaryClass kotlinClass);
}
