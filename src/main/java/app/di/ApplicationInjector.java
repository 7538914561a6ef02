package app.di;

/**
 * The singleton component's side of the application's injection.
 */
public interface ApplicationInjector {
}
