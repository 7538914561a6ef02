// Stands for the enum whose switch map storage/EnumSwitchMap holds. Its library is not known, nor its constants' names, so they are named by ordinal.
package flags;

import java.util.LinkedHashMap;

public enum FlagKind {
    KIND_0, KIND_1, KIND_2, KIND_3, KIND_4, KIND_5;

    /** The constants by name. */
    public static final LinkedHashMap<String, FlagKind> LOOKUP = new LinkedHashMap<>();

    static {
        for (FlagKind kind : values()) {
            LOOKUP.put(kind.name(), kind);
        }
    }
}
