package status;

/**
 * The read side of the server tracker: the reachability of each server.
 */
public interface ServerStatusSource {
}
