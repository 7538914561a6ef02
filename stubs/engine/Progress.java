package engine;

/**
 * Stand-in for an unidentified library type that storage.ConverterKind's case 12 names; no job reaches it.
 */
public final class Progress {
}
