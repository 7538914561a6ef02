/*
 * Navigation arguments for the operation details screen: a required, non-null UUID and a required
 * key for the operation type whose value may be null. fromBundle rebuilds them from a Bundle and
 * throws IllegalArgumentException when a key is missing or the id is null. equals, hashCode and
 * toString compare and print both fields, so two argument sets with the same values count as
 * equal.
 */
package app.operation.ui;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

import androidx.navigation.NavArgs;

import runtime.Checks;

public final class OperationDetailsFragmentArgs implements NavArgs {
    public final UUID operation;
    /**
     * May be null, since fromBundle accepts a present key that holds no string.
     */
    public final String operationType;

    public OperationDetailsFragmentArgs(UUID operation, String operationType) {
        this.operation = operation;
        this.operationType = operationType;
    }

    public static final OperationDetailsFragmentArgs fromBundle(Bundle bundle) {
        UUID operation;
        String operationType;
        Checks.checkNotNullParameter("bundle", bundle);
        // The class loader is set before any value is read, so unparceling the stored values uses
        // this class's loader.
        bundle.setClassLoader(OperationDetailsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("operation")) {
            throw new IllegalArgumentException("Required argument \"operation\" is missing and does not have an android:defaultValue");
        }
        // UUID implements Serializable, so the first branch is always taken and the value is read
        // with a plain get and a cast.
        if (Parcelable.class.isAssignableFrom(UUID.class) || Serializable.class.isAssignableFrom(UUID.class)) {
            operation = (UUID)bundle.get("operation");
            if (operation == null) {
                throw new IllegalArgumentException("Argument \"operation\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(UUID.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The key must exist, but getString returns null when it holds no string, and that null is
        // kept.
        if (!bundle.containsKey("operationType")) throw new IllegalArgumentException("Required argument \"operationType\" is missing and does not have an android:defaultValue");
        operationType = bundle.getString("operationType");
        return new OperationDetailsFragmentArgs(operation, operationType);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OperationDetailsFragmentArgs)) {
            return false;
        }
        OperationDetailsFragmentArgs operationDetailsFragmentArgs = (OperationDetailsFragmentArgs)object;
        if (!Checks.areEqual(this.operation, operationDetailsFragmentArgs.operation)) {
            return false;
        }
        if (!Checks.areEqual(this.operationType, operationDetailsFragmentArgs.operationType)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // operation is expected to be non-null here; a null operationType adds 0, so an id hash of
        // 2 with no type gives 62.
        int operationHash = this.operation.hashCode();
        int typeHash = this.operationType == null ? 0 : this.operationType.hashCode();
        return operationHash * 31 + typeHash;
    }

    @Override
    public final String toString() {
        return "OperationDetailsFragmentArgs(operation=" + this.operation + ", operationType=" + this.operationType + ')';
    }
}
