package mappers;

import entries.EntryEntity;

/**
 * Stand-in for an unidentified library type that storage.ConverterKind names; no job reaches it.
 */
public final class EntryMapper {
    public static Object toModel(EntryEntity entity) {
        return entity;
    }
}
