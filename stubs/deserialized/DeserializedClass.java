// Stands for kotlin-reflect's DeserializedClassDescriptor as androidx/lifecycle/SharedCallback reads it: the class read from metadata, with its deserialization context.
package deserialized;

import classdata.DeserializationComponents;
import descriptors.Symbol;

public abstract class DeserializedClass implements Symbol {
    public Context classContext;

    /** Stands for kotlin-reflect's DeserializationContext. */
    public abstract static class Context {
        public DeserializationComponents components;
    }
}
