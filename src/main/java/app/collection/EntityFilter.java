package app.collection;

/**
 * What the backup collects: the entities its matcher accepts, or all of them when it has none.
 */
public final class EntityFilter {
    public final j4.c_2 matcher;

    public EntityFilter(j4.c_2 matcher) {
        this.matcher = matcher;
    }
}
