/*
 * Pairs a row id with its assignment.
 */
package schedules;

/**
 * An assignment under its id on the device; 0 for one not stored yet.
 */
public final class CreateAssignment {
    /**
     * The row id from the store.
     */
    public final long id;
    public final Assignment assignment;

    public CreateAssignment(long id, Assignment assignment) {
        this.id = id;
        this.assignment = assignment;
    }
}
