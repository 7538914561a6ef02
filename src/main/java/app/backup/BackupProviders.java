/*
 * Bundles the directory scanner, extension matcher, client pair and backup tracker that
 * BackupOperation reads; all four are final and set once in the constructor.
 */
package app.backup;

import app.api.ClientPair;
import app.event.BackupTracker;
import app.files.ExtensionMatcher;
import app.scanning.DirectoryScanner;

/**
 * What backup operations run with.
 */
public final class BackupProviders {
    public final DirectoryScanner scanner;
    public final ExtensionMatcher matcher;
    public final ClientPair clients;
    public final BackupTracker tracker;

    public BackupProviders(DirectoryScanner scanner, ExtensionMatcher matcher, ClientPair clients, BackupTracker tracker) {
        this.scanner = scanner;
        this.matcher = matcher;
        this.clients = clients;
        this.tracker = tracker;
    }
}
