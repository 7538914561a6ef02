package records;

/**
 * Stand-in for an unidentified library type that storage.ConverterKind names; no job reaches it.
 */
public final class RecordEntity {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
}
