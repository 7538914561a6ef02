/*
 * Operation carrying the UUID of the operation to remove; equality, hash and string form all
 * depend on that UUID alone.
 */
package app.event;

import java.util.UUID;

public final class RemoveOperation extends Operation {
    public final UUID operation;

    public RemoveOperation(UUID operation) {
        super();
        // Checks the UUID is non-null before storing it, which lets hashCode call it directly
        // without a guard.
        runtime.Checks.checkNotNullParameter("operation", operation);
        this.operation = operation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RemoveOperation) && runtime.Checks.areEqual(this.operation, ((RemoveOperation) obj).operation);
    }

    @Override
    public final int hashCode() {
        return this.operation.hashCode();
    }

    @Override
    public final String toString() {
        return androidx.activity.Outlined.appendAndBuild(new StringBuilder("RemoveOperation(operation="), this.operation, ")");
    }
}
