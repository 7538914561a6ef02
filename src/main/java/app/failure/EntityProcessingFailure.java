/*
 * A checked exception that ties a failure to the Path being processed and wraps the underlying
 * cause. It overrides equals, hashCode and toString, so two failures for the same path with equal
 * causes compare equal.
 */
package app.failure;

import java.nio.file.Path;

import runtime.Checks;

public final class EntityProcessingFailure extends Exception {
    public final Path entity;
    public final Throwable cause;

    public EntityProcessingFailure(Path entity, Throwable cause) {
        // super(cause) gives the exception its message from the cause's toString; the cause is
        // also kept in a field, and getCause returns that field.
        super(cause);
        Checks.checkParameterNotNull("entity", entity);

        this.entity = entity;
        this.cause  = cause;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EntityProcessingFailure)) {
            return false;
        }
        EntityProcessingFailure other = (EntityProcessingFailure) o;
        if (!Checks.areEqual(this.entity, other.entity)) {
            return false;
        }
        return Checks.areEqual(this.cause, other.cause);
    }

    @Override
    public Throwable getCause() {
        return cause;
    }

    @Override
    public int hashCode() {
        int result = this.entity.hashCode() * 31;
        // Dereferences cause, so a null cause makes hashCode throw.
        return this.cause.hashCode() + result;
    }

    @Override
    public String toString() {
        return "EntityProcessingFailure(entity=" + this.entity + ", cause=" + this.cause + ")";
    }
}
