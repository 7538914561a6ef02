package model;

/**
 * Stand-in for an unidentified library type that storage.ConverterKind names; no job reaches it.
 */
public final class RecordModel {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public RecordModel(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
