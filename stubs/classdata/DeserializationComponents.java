// Stands for kotlin-reflect's DeserializationComponents as androidx/lifecycle/SharedCallback reads it: there these fields are private.
package classdata;

import descriptors.Symbol;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public abstract class DeserializationComponents {
    public DeserializationConfiguration settings;
    public ClassDeserializer classDeserializer;
    public StorageManager storage;

    /** Stands for kotlin-reflect's ClassDeserializer: the class of a class file's metadata. */
    public interface ClassDeserializer {
        Symbol deserialize(ClassId classId, ClassData classData);
    }
}
