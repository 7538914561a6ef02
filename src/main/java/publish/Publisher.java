package publish;

/**
 * The read side of a tracker: what screens observe.
 */
public interface Publisher {
}
