package app.collections;

import androidx.activity.Outlined;

import java.util.LinkedHashMap;

/**
 * A map holding unique keys.
 *
 * <p>This implementation is backed by a [LinkedHashMap]. Therefore, iteration behaviour is the same.</p>
 */
public final class UniqueKeyMap extends LinkedHashMap {

    @Override
    public final Object put(Object name, Object value) {

        // Non-String keys fail this cast. A second put for an existing key throws rather than
        // overwriting it.
        String key = (String) name;

        if (containsKey(key))
            throw new IllegalArgumentException(Outlined.concat("An entry for '", key, "' already exists. Names must be unique."));
        else
            return super.put(key, value);
    }
}
