/*
 * Bundles the four collaborators a recovery operation needs into one holder: a directory scanner,
 * an extension matcher, the API clients and the event dispatcher. The constructor sets each public
 * final field once.
 */
package app.recovery;

import app.api.ClientPair;
import app.event.EventDispatcher;
import app.files.ExtensionMatcher;
import app.scanning.DirectoryScanner;

/**
 * What recovery operations run with.
 */
public final class RecoveryProviders {
    public final DirectoryScanner scanner;
    public final ExtensionMatcher matcher;
    public final ClientPair clients;
    public final EventDispatcher tracker;

    public RecoveryProviders(DirectoryScanner scanner, ExtensionMatcher matcher, ClientPair clients, EventDispatcher tracker) {
        this.scanner = scanner;
        this.matcher = matcher;
        this.clients = clients;
        this.tracker = tracker;
    }
}
