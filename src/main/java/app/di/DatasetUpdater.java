/*
 * Acts as the update function for the shared AtomicReference. apply treats the current value as a
 * CachedState and calls its refresh with two functions: an IndexedFunction over the preferences
 * and a DatasetCreateLambda carrying this updater's dependencies. Whatever refresh returns becomes
 * the new shared value.
 */
package app.di;

import android.content.SharedPreferences;

import app.common.CachedState;
import dagger.Lazy;

import java.util.function.UnaryOperator;

import app.event.DefaultTrackers;
import app.event.TrackerSet;
import app.functions.IndexedFunction;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DatasetUpdater implements UnaryOperator {
	public final SharedPreferences preferences;

	public final CoroutineDispatcher dispatcher;

	public final Lazy definitionsCache;

	public final Lazy entriesCache;

	public final Lazy metadataCache;

	public final DefaultTrackers trackers;

	public final TrackerSet trackerViews;

	public DatasetUpdater(SharedPreferences preferences, CoroutineDispatcher dispatcher, Lazy definitionsCache, Lazy entriesCache, Lazy metadataCache, DefaultTrackers trackers, TrackerSet trackerViews) {
		super();
		this.preferences = preferences;
		this.dispatcher = dispatcher;
		this.definitionsCache = definitionsCache;
		this.entriesCache = entriesCache;
		this.metadataCache = metadataCache;
		this.trackers = trackers;
		this.trackerViews = trackerViews;
	}

	@Override
	public final Object apply(Object value) {
		// Throws ClassCastException if the reference holds anything other than a CachedState.
		var state = (CachedState)value;
		// A new DatasetCreateLambda is allocated on every apply, including any retry by
		// updateAndGet.
		return state.refresh(new IndexedFunction(9, preferences), new DatasetCreateLambda(preferences, dispatcher, definitionsCache, entriesCache, metadataCache, trackers, trackerViews));
	}
}
