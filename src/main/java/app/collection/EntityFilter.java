/*
 * Immutable wrapper holding the rule matcher that a backup's file selection goes by.
 */
package app.collection;

import app.rules.RuleMatcher;

/**
 * Which files a backup takes, by the rules.
 */
public final class EntityFilter {
    public final RuleMatcher matcher;

    public EntityFilter(RuleMatcher matcher) {
        this.matcher = matcher;
    }
}
