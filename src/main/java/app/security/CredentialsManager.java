package app.security;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.IndexedCallback;
import app.common.Failure;
import app.di.LoadCredentialsCoroutine;
import app.di.StoreCredentialsCoroutine;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the user's and the device's tokens and the device secret, each as the Outcome of getting
 * it; none is there until they are loaded or the user logs in.
 */
public final class CredentialsManager {
    public final TokenSettings tokenSettings;
    public final ClientSettings clientConfig;
    public final IndexedCallback nodeCallback;
    public final LoadCredentialsCoroutine load;
    public final StoreCredentialsCoroutine store;
    public final IndexedCallback nameCallback;
    public final CoroutineScope scope;

    public final AtomicReference accountToken = new AtomicReference(new Failure(new NoSuchElementException("accountToken")));
    public final AtomicReference deviceToken = new AtomicReference(new Failure(new NoSuchElementException("deviceToken")));
    public final AtomicReference secret = new AtomicReference(new Failure(new NoSuchElementException("secret")));

    public CredentialsManager(TokenSettings tokenSettings, ClientSettings clientSettings, IndexedCallback nodeCallback, LoadCredentialsCoroutine load,
                              StoreCredentialsCoroutine store, IndexedCallback nameCallback, CoroutineScope scope) {
        this.tokenSettings = tokenSettings;
        this.clientConfig = clientSettings;
        this.nodeCallback = nodeCallback;
        this.load = load;
        this.store = store;
        this.nameCallback = nameCallback;
        this.scope = scope;
    }
}
