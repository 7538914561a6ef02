package app.activities;

/**
 * The activity component's side of StartActivity's injection.
 */
public interface StartActivityInjector {
}
