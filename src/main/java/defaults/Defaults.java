/*
 * A wrapper around a list of files named by a backup assignment.
 */
package defaults;

import java.util.Collections;
import java.util.List;

/**
 * The files a backup assignment names beyond its definition; EMPTY names none.
 */
public final class Defaults {
    /**
     * One shared empty value.
     */
    public static final Defaults EMPTY = new Defaults(Collections.emptyList());

    public final List entities;

    public Defaults(List entities) {
        this.entities = entities;
    }
}
