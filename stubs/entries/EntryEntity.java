package entries;

/**
 * Stand-in for an unidentified library type that storage.ConverterKind names; no job reaches it.
 */
public final class EntryEntity {
}
