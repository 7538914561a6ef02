/*
 * The CachedState used when there is no configuration, with config and value both null.
 */
package app.common;

/**
 * The state before there is a configuration: no value.
 */
public final class EmptyState extends CachedState {
    public EmptyState() {
        super(null, null);
    }
}
