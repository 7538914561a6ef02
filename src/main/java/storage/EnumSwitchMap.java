/*
 * Builds a table from FlagKind ordinal to switch case label, filled once in the static
 * initializer. The listed ordinals get labels 1 to 6. Any slot left unset stays 0, the array
 * default, which matches no label.
 */
package storage;

import flags.FlagKind;
import java.util.LinkedHashMap;

/**
 * Maps {@link FlagKind} ordinals to switch case labels.
 */
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$flags$FlagKind;

    static {
        int[] map = new int[FlagKind.values().length];
        try {
            LinkedHashMap lookup = FlagKind.LOOKUP;
            // Each assignment has its own try, so a NoSuchFieldError skips only that slot while
            // the others still fill.
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap lookup = FlagKind.LOOKUP;
            map[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap lookup = FlagKind.LOOKUP;
            map[5] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap lookup = FlagKind.LOOKUP;
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap lookup = FlagKind.LOOKUP;
            map[0] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            LinkedHashMap lookup = FlagKind.LOOKUP;
            map[1] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$flags$FlagKind = map;
    }
}
