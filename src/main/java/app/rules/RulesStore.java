/*
 * Keeps the backup rules in a SQLite table on the device and reads them back as Rule objects,
 * ordered by their autoincrement id. That id order is the order RuleMatcher applies its
 * last-match-wins logic in. Adding a rule inserts one row and reset deletes every row. roots
 * derives the directories a scan should start from, using the include rules only.
 */
package app.rules;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * The rules on the device, in the order they were added; nothing is stored until one is added.
 */
public final class RulesStore extends SQLiteOpenHelper {
    public RulesStore(Context context) {
        super(context, "rules.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT keeps ids rising even after rows are deleted, so ordering by id stays the
        // order the rules were added.
        db.execSQL("CREATE TABLE rules (id INTEGER PRIMARY KEY AUTOINCREMENT, include INTEGER NOT NULL, path TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Rule> rules() {
        List<Rule> rules = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("rules", new String[] {"id", "include", "path"}, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                // The flag is stored as an integer; any non-zero value reads as include.
                rules.add(new Rule(cursor.getLong(0), cursor.getInt(1) != 0, cursor.getString(2)));
            }
        }
        return rules;
    }

    public void add(boolean include, String path) {
        ContentValues values = new ContentValues();
        values.put("include", include);
        values.put("path", path);
        getWritableDatabase().insert("rules", null, values);
    }

    /** Replaces the rules with the defaults, of which there are none. */
    public void reset() {
        getWritableDatabase().delete("rules", null, null);
    }

    /** Where the included paths start: each include rule's path before its first wildcard. */
    public static List<Path> roots(List<Rule> rules) {
        List<Path> roots = new ArrayList<>();
        for (Rule rule : rules) {
            if (rule.include) {
                roots.add(Path.of(rule.path.split("[*?\\[{]", 2)[0]));
            }
        }
        return roots;
    }
}
