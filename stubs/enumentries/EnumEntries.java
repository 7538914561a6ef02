// Stands for kotlin-reflect's DeserializedClassDescriptor.EnumEntryClassDescriptors as androidx/lifecycle/SharedCallback reads it: there these fields are private.
package enumentries;

import java.util.Map;

import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

public abstract class EnumEntries {
    /** The enum entries' metadata by name, and the lazy set of the enum's member names. */
    public Map entriesByName;
    public NotNullLazyValue members;
}
