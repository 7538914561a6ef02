package app.activities;

/**
 * The activity component's side of MainActivity's injection.
 */
public interface MainActivityInjector {
}
