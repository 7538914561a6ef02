/*
 * SQLite-backed store of schedule assignments. add and remove write one row and then call changed,
 * which re-reads every row and tells each static listener the count and the schedule ids.
 * assignments rebuilds the typed objects from the type text, so add and assignments must agree on
 * those strings. Listeners are shared by every instance of the store.
 */
package schedules;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import defaults.Defaults;

import kotlin.jvm.functions.Function2;

/**
 * The schedule assignments on the device, in the order they were added. After each change the
 * listeners are told the number of assignments and the schedules they name.
 */
public final class AssignmentStore extends SQLiteOpenHelper {
    /**
     * Static, so every store instance notifies the same listeners; the copy-on-write list lets
     * listeners change while a notification runs.
     */
    public static final List<Function2> listeners = new CopyOnWriteArrayList<>();

    public AssignmentStore(Context context) {
        // Database file name and schema version 1.
        super(context, "assignments.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only backup rows fill definition; AUTOINCREMENT keeps deleted ids from being reused.
        db.execSQL("CREATE TABLE assignments (id INTEGER PRIMARY KEY AUTOINCREMENT, schedule TEXT NOT NULL, type TEXT NOT NULL, definition TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Each stored assignment under its id. */
    public List<CreateAssignment> assignments() {
        List<CreateAssignment> assignments = new ArrayList<>();
        // Ordered by id, which is insertion order.
        try (Cursor cursor = getReadableDatabase().query("assignments", new String[] {"id", "schedule", "type", "definition"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                UUID schedule = UUID.fromString(cursor.getString(1));
                Assignment assignment;
                // Any type text other than the first three, including "key-rotation", gives a key
                // rotation assignment.
                switch (cursor.getString(2)) {
                    case "backup":
                        // Entities are not stored, so backups always come back with
                        // Defaults.EMPTY.
                        assignment = new BackupAssignment(schedule, UUID.fromString(cursor.getString(3)), Defaults.EMPTY);
                        break;
                    case "expiration":
                        assignment = new ExpirationAssignment(schedule);
                        break;
                    case "validation":
                        assignment = new ValidationAssignment(schedule);
                        break;
                    default:
                        assignment = new KeyRotationAssignment(schedule);
                }
                // The row id becomes the wrapper's id.
                assignments.add(new CreateAssignment(cursor.getLong(0), assignment));
            }
        }
        return assignments;
    }

    public long add(Assignment assignment) {
        ContentValues values = new ContentValues();
        values.put("schedule", assignment.schedule.toString());
        // The same four strings assignments reads back.
        values.put("type", assignment instanceof BackupAssignment ? "backup"
                : assignment instanceof ExpirationAssignment ? "expiration"
                : assignment instanceof ValidationAssignment ? "validation" : "key-rotation");
        // Only backups carry a definition column value.
        if (assignment instanceof BackupAssignment) {
            values.put("definition", ((BackupAssignment) assignment).definition.toString());
        }
        // SQLite returns -1 when the insert fails; listeners are told anyway.
        long id = getWritableDatabase().insert("assignments", null, values);
        changed();
        return id;
    }

    public void remove(long id) {
        // An unknown id deletes nothing, and the listeners are still told.
        getWritableDatabase().delete("assignments", "id = ?", new String[] {Long.toString(id)});
        changed();
    }

    private void changed() {
        // Re-reads the whole table, so listeners see the stored state and not just the change.
        List<CreateAssignment> assignments = assignments();
        List<UUID> schedules = new ArrayList<>();
        for (CreateAssignment stored : assignments) {
            // Duplicates are kept: two rows on one schedule give a count of 2 and that id twice.
            schedules.add(stored.assignment.schedule);
        }
        for (Function2 listener : listeners) {
            // Called on the thread that made the change.
            listener.invoke(assignments.size(), schedules);
        }
    }
}
