package app.listeners;

/**
 * The type that CommonUtils.throwIfPresent stands in a failed cast to. No member of it is called.
 */
public interface ViewClickListener {
}
