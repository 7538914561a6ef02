package app.collection;

import j4.c_2;

/**
 * Which files a backup takes, by the rules.
 */
public final class EntityFilter {
    public final c_2 matcher;

    public EntityFilter(c_2 matcher) {
        this.matcher = matcher;
    }
}
