// Stands for kotlin-reflect's KPropertyImpl (internal there): a property seen through reflection, read by calling its getter.
package storage;

import kotlin.jvm.functions.Function0;

public abstract class PropertyBase {
    /** Reads the property's value. */
    public final Function0 caller;

    protected PropertyBase(Function0 caller) {
        this.caller = caller;
    }
}
