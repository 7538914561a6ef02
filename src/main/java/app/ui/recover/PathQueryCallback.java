/*
 * Stores each typed path query in the recover fragment's configuration by replacing that
 * configuration with one built by RecoveryConfig.copyDefault from the old one and the query. It
 * returns Unit, as a Kotlin listener does.
 */
package app.ui.recover;

import app.callbacks.PathListener;

import common.RecoveryConfig;

import stasis.client_android.activities.fragments.recover.RecoverFragment;

/**
 * Keeps the typed path query in the recover screen's configuration.
 */
public final class PathQueryCallback implements PathListener {
    public final RecoverFragment fragment;

    public PathQueryCallback(RecoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object query) {
        fragment.recoveryConfig = RecoveryConfig.copyDefault(fragment.recoveryConfig, null, null, query, 3);
        return kotlin.Unit.INSTANCE;
    }
}
