package app.event;

import java.util.UUID;

/**
 * Tells the backup tracker about an operation.
 */
public final class BackupOperationMessage {
    public final UUID operation;

    public BackupOperationMessage(UUID operation) {
        this.operation = operation;
    }
}
