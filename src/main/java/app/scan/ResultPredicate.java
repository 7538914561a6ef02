/*
 * Accepts an object when ConverterKind.STATE_FILE_CHECK returns true for it; PathListingCoroutine
 * filters walked paths with it.
 */
package app.scan;

import java.util.function.Predicate;

import storage.ConverterKind;

public final class ResultPredicate implements Predicate {
    @Override // java.util.function.Predicate
    public final boolean test(Object obj) {
        return ((Boolean) ConverterKind.STATE_FILE_CHECK.invoke(obj)).booleanValue();
    }
}
