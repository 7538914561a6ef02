/*
 * Turns one value into the value its holder takes instead.
 */
package api;

/**
 * Maps a value into the one its holder takes.
 */
public interface ValueMapper {
    Object map(Object value);
}
