/*
 * Tests the rules screen and the filter built from stored rules. openRules builds a new
 * MainActivity, which plays the part of a restart, and opens the rules screen from its menu. add
 * fills in and confirms the add-rule dialog, and rows reads the shown list as "type path" strings.
 * The first test covers validation, persistence across a new activity, and reset. The second
 * stores rules straight into RulesStore, wraps them in a RuleMatcher and an EntityFilter, and
 * applies the filter to a real temporary tree.
 */
package app.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.activities.MainActivity;
import app.collection.EntityFilter;
import app.entities.EntityAttributes;

import flow.internal.DispatchLambda;

import server.BackupServer;

import stasis.client.android.R;

@RunWith(RobolectricTestRunner.class)
public final class RulesTest {
    // A new main activity, a restart's worth, on the rules screen opened from its menu.
    private static Activity openRules() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Fails unless the menu handled the rules item.
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.rulesFragment, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static AlertDialog add(Activity activity, boolean include, String path) {
        activity.findViewById(R.id.rule_add_button).performClick();
        // The latest dialog is the one the add button just opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(include ? R.id.rule_add_include : R.id.rule_add_exclude)).setChecked(true);
        ((TextInputLayout) dialog.findViewById(R.id.rule_add_path)).getEditText().setText(path);
        // Returns the dialog so a caller can see whether it stayed open, which happens when the
        // input is refused.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    private static List<String> rows(Activity activity) {
        List<String> rows = new ArrayList<>();
        ViewGroup list = activity.findViewById(R.id.rules_list);
        // Checking isShown in the guard means a hidden list gives no rows, whatever children it
        // still has.
        for (int i = 0; list.isShown() && i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            // Child 0 holds the rule type and child 1 the path, giving strings such as "Include
            // /sdcard/docs".
            rows.add(((TextView) row.getChildAt(0)).getText() + " " + ((TextView) row.getChildAt(1)).getText());
        }
        return rows;
    }

    @Test
    public void addedRulesListAcrossRestartAndResetEmptiesThem() throws Exception {
        BackupServer server = BackupServer.start(0, "alice", "p4ssw0rd", "c0de");
        app.activities.Ui.loggedIn(server);
        // The server is stopped before the rules screen opens, so everything below works from
        // local state.
        server.stop();
        Activity activity = openRules();
        assertTrue(activity.findViewById(R.id.rules_list_empty).isShown());

        // A path of only a space counts as missing: the dialog stays open with an error and
        // nothing is stored.
        AlertDialog dialog = add(activity, true, " ");
        assertTrue(dialog.isShowing());
        assertEquals("A path is required", ((TextInputLayout) dialog.findViewById(R.id.rule_add_path)).getError().toString());
        // RulesStore is closed by try-with-resources right after the check.
        try (RulesStore store = new RulesStore(activity)) {
            assertTrue(store.rules().isEmpty());
        }
        dialog.dismiss();

        add(activity, true, "/sdcard/docs");
        add(activity, false, "/sdcard/docs/*.tmp");
        List<String> expected = List.of("Include /sdcard/docs", "Exclude /sdcard/docs/*.tmp");
        assertEquals(expected, rows(activity));

        // A second activity reads back the same two rules in the order they were added.
        activity = openRules();
        assertEquals(expected, rows(activity));
        // Reset removes every rule; the list is then hidden and the empty text shows.
        activity.findViewById(R.id.rules_reset_button).performClick();
        assertTrue(rows(activity).isEmpty());
        assertTrue(activity.findViewById(R.id.rules_list_empty).isShown());
    }

    @Test
    public void filterFromTheRulesKeepsTheFolderAndDropsTmpFiles() throws Exception {
        Path root = Files.createTempDirectory("rules");
        // The tree is root/docs/notes.txt, root/docs/cache.tmp and root/outside.txt.
        Path folder = Files.createDirectory(root.resolve("docs"));
        Path kept = Files.writeString(folder.resolve("notes.txt"), "kept");
        Files.writeString(folder.resolve("cache.tmp"), "dropped");
        Files.writeString(root.resolve("outside.txt"), "outside");
        DispatchLambda filter;
        try (RulesStore store = new RulesStore(RuntimeEnvironment.getApplication())) {
            store.add(true, folder.toString());
            // The exclude pattern is built with File.separator so that it lies under the included
            // folder on any platform.
            store.add(false, folder + File.separator + "*.tmp");
            filter = new DispatchLambda(5, new EntityFilter(new RuleMatcher(store.rules())));
        }
        try (Stream<Path> files = Files.walk(root).filter(Files::isRegularFile)) {
            // Only notes.txt passes: cache.tmp matches the exclude pattern, and outside.txt is
            // under no include rule.
            assertEquals(List.of(kept), files.filter(file -> (Boolean) filter.invoke(file, new EntityAttributes())).collect(Collectors.toList()));
        }
    }
}
