package app.di;

import app.common.EmptyState;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holder for the shared state that {@link DatasetFactory} updates.
 */
public abstract class FactoryHolder {
	/**
	 * The shared state, initialized with a new empty state.
	 */
	public static final AtomicReference instance = new AtomicReference<>(new EmptyState());
}
