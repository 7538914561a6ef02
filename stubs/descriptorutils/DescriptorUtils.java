// Stands for kotlin-reflect's DescriptorUtilsKt as androidx/lifecycle/SharedCallback case 5 calls it: classIdOf is the classId of a class.
package descriptorutils;

import descriptors.Symbol;
import kotlin.reflect.jvm.internal.impl.name.ClassId;

public final class DescriptorUtils {
    public static ClassId classIdOf(Symbol descriptor) {
        // Fixed null; kotlin-reflect computes the id.
        return null;
    }
}
