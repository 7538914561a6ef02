package app.di;

/**
 * Shared default values.
 */
public abstract class NetworkDefaults {
	/**
	 * Created once when the class loads and shared by every user of this field.
	 */
	public static final o8.a_2 defaultPolicy = new o8.a_2(2, 0);
}
