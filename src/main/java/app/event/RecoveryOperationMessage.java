package app.event;

import java.util.UUID;

/**
 * Tells the recovery tracker about an operation.
 */
public final class RecoveryOperationMessage {
    public final UUID operation;

    public RecoveryOperationMessage(UUID operation) {
        this.operation = operation;
    }
}
