package schedules;

/**
 * A new assignment to store.
 */
public final class CreateAssignment {
    public final long id;
    public final Assignment assignment;

    public CreateAssignment(long id, Assignment assignment) {
        this.id = id;
        this.assignment = assignment;
    }
}
