package credentials;

/**
 * Takes the session value once it is mapped.
 */
public interface SessionHolder extends kotlin.jvm.functions.Function1 {
}
