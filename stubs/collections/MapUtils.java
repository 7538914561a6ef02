// Stands for Kotlin's kotlin.collections.MapsKt.plus(Map, Map) as storage/ConverterKind calls it, typed by its LinkedHashMap result.
package collections;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtils {
    /** The entries of first, then those of second; a key in both keeps second's value. */
    public static LinkedHashMap merge(Map first, Map second) {
        LinkedHashMap merged = new LinkedHashMap(first);
        merged.putAll(second);
        return merged;
    }
}
