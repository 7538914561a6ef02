package app.entities;

/**
 * A file's attributes as the scan found them.
 */
public final class EntityAttributes {
}
