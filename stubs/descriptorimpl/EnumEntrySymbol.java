// Stands for kotlin-reflect's EnumEntrySyntheticClassDescriptor as androidx/lifecycle/SharedCallback makes it: the class of an enum entry.
package descriptorimpl;

import descriptors.Symbol;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public final class EnumEntrySymbol implements Symbol {
    /** enumMemberNames is the lazy set of the enum class's member names. */
    public static EnumEntrySymbol create(StorageManager storageManager, Symbol enumClass, Name name, Object enumMemberNames, Annotations annotations, SourceElement source) {
        // Ignores every argument; kotlin-reflect builds the entry's class from them.
        return new EnumEntrySymbol();
    }
}
