// Stands for kotlin-reflect's ReflectKotlinClassFinder as androidx/lifecycle/SharedCallback case 6 uses it: there the class loader is private, and find is findKotlinClass.
package reflection;

import binaries.FindResult;
import binaries.Finder;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public abstract class BinaryClassFinder implements Finder {
    public ClassLoader classLoader;

    public abstract FindResult find(ClassId classId, MetadataVersion metadataVersion);
}
