/*
 * Hands out the single CachedState kept in FactoryHolder.instance. getOrCreate packs its stored
 * dependencies and the given preferences into a DatasetUpdater and applies it atomically with
 * updateAndGet. The caller receives whatever the updater's refresh produced from the current
 * shared state.
 */
package app.di;

import android.content.SharedPreferences;

import app.common.CachedState;
import dagger.Lazy;


import app.event.DefaultTrackers;
import app.event.TrackerSet;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DatasetFactory {
	public final CoroutineDispatcher dispatcher;

	public final Lazy definitionsCache;

	public final Lazy entriesCache;

	public final Lazy metadataCache;

	public final DefaultTrackers trackers;

	public final TrackerSet trackerViews;

	public DatasetFactory(CoroutineDispatcher dispatcher, Lazy definitionsCache, Lazy entriesCache, Lazy metadataCache, DefaultTrackers trackers, TrackerSet trackerViews) {
		super();
		this.dispatcher = dispatcher;
		this.definitionsCache = definitionsCache;
		this.entriesCache = entriesCache;
		this.metadataCache = metadataCache;
		this.trackers = trackers;
		this.trackerViews = trackerViews;
	}

	public final CachedState getOrCreate(SharedPreferences preferences) {
		DatasetUpdater updater = new DatasetUpdater(preferences, dispatcher, definitionsCache, entriesCache, metadataCache, trackers, trackerViews);
		// On first use the input is the EmptyState that FactoryHolder starts with. updateAndGet
		// may apply the updater again if another thread swaps the reference in between.
		return (CachedState) FactoryHolder.instance.updateAndGet(updater);
	}
}
