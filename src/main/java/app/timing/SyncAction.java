/*
 * Provides two shared SyncAction instances, PRIMARY and SECONDARY, created once when the class is
 * initialized.
 */
package app.timing;

import app.actions.Action;

public final class SyncAction extends Action {
    public static final SyncAction PRIMARY;
    public static final SyncAction SECONDARY;

    static {
        PRIMARY = new SyncAction();
        SECONDARY = new SyncAction();
    }
}
