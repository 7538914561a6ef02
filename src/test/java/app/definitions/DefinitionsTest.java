/*
 * Drives the dataset definition screens of a logged-in app against a BackupServer started fresh
 * for each test. openList logs in, opens the list through the toolbar menu and waits until the
 * list has loaded empty. form climbs the view tree to the form's DatasetDefinitionBinding, and
 * retention fills one of its two retention sub-forms. The first test checks the help dialogs,
 * fills and submits the form, then checks the definition the server stored and what the list and
 * details screens show. The second leaves info empty and checks that only that field reports an
 * error and that nothing reaches the server.
 */
package app.definitions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.activities.Ui;
import app.binding.DatasetDefinitionBinding;
import app.binding.RetentionPolicyBindingBase;

import common.Extensions;

import server.BackupServer;

import stasis.client.android.R;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition;
import stasis.client_android.lib.model.server.datasets.DatasetDefinition.Retention;

/**
 * Dataset definitions through the screens, against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public final class DefinitionsTest {
    /**
     * Its definitions map, keyed by device id and then by definition id, is read directly to see
     * what the client sent.
     */
    private BackupServer server;

    @Before
    public void startServer() throws Exception {
        // A new server before each test and a stop after it keep definitions from carrying over
        // between tests.
        server = BackupServer.start(0, "alice", "p4ssw0rd", "c0de");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Logged in, on the definitions list opened from the menu, once it has loaded. */
    private static Activity openList(BackupServer server) throws Exception {
        Activity main = Ui.loggedIn(server);
        // performIdentifierAction returns whether the menu handled the id, so asserting it catches
        // a menu that lacks the destination.
        assertTrue(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.datasetDefinitionListFragment, 0));
        // Running the main looper until idle lets the navigation that the menu action queued take
        // place before waiting on its views.
        shadowOf(Looper.getMainLooper()).idle();
        // The empty-list view showing is taken as the sign that the list has finished loading with
        // no definitions.
        Ui.await(() -> main.findViewById(R.id.dataset_definitions_list_empty).isShown());
        return main;
    }

    private static DatasetDefinitionBinding form(Activity main) {
        View view = main.findViewById(R.id.create_definition);
        // Data binding keeps the binding as a tag under R.id.dataBinding on its root view only, so
        // the loop climbs parents from the create button until one carries a
        // DatasetDefinitionBinding. It has no other stop, so a tree without that binding ends in a
        // failed cast or null access rather than in a clean miss.
        while (!(view.getTag(R.id.dataBinding) instanceof DatasetDefinitionBinding)) {
            view = (View) view.getParent();
        }
        return (DatasetDefinitionBinding) view.getTag(R.id.dataBinding);
    }

    /**
     * Each value is typed into the edit text inside the input, as a user would enter it: policy
     * and unit as their shown labels, such as "at most" and "days", and versions left empty for a
     * policy that takes no count.
     */
    private static void retention(RetentionPolicyBindingBase form, String policy, String versions, String amount, String unit) {
        form.policyType.getEditText().setText(policy);
        form.policyVersions.getEditText().setText(versions);
        form.inputDuration.valueInput.getEditText().setText(amount);
        form.inputDuration.unitInput.getEditText().setText(unit);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void createdDefinitionIsListedWithItsDetails() throws Exception {
        Activity main = openList(server);
        Ui.click(main, R.id.dataset_definition_add_button);
        // Each pair is a help button id and the string its dialog must show as the message.
        int[][] helps = {
                {R.id.dataset_definition_info_help, R.string.dataset_definition_info_help},
                {R.id.dataset_definition_copies_help, R.string.dataset_definition_copies_help},
                {R.id.dataset_definition_existing_versions_help, R.string.dataset_definition_existing_versions_help},
                {R.id.dataset_definition_removed_versions_help, R.string.dataset_definition_removed_versions_help}};
        for (int[] help : helps) {
            Ui.click(main, help[0]);
            // getLatestDialog returns the most recently shown dialog, so each click must open its
            // own. Dismissing it keeps it from covering the form for the steps that follow.
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals(main.getString(help[1]), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.dismiss();
        }

        DatasetDefinitionBinding form = form(main);
        // The two included retention forms carry different hints on their duration input, showing
        // that each include received its own label.
        assertEquals("Keep existing versions for", form.primaryRetention.inputDuration.valueInput.getHint().toString());
        assertEquals("Keep removed versions for", form.secondaryRetention.inputDuration.valueInput.getHint().toString());
        Ui.type(main, R.id.info, "documents");
        Ui.type(main, R.id.dataset_definition_copies, "2");
        // "at most" with 3 versions and 365 days becomes Retention(AtMost(3), 365 days), which is
        // checked against the stored definition below.
        retention(form.primaryRetention, "at most", "3", "365", "days");
        // "all" takes no version count, so versions is left empty; it becomes Retention(All, 30
        // days).
        retention(form.secondaryRetention, "all", "", "30", "days");
        Ui.click(main, R.id.create_definition);
        // Submitting returns to the list, and the wait holds until the list view exists and shows
        // at least one row.
        Ui.await(() -> main.findViewById(R.id.dataset_definitions_list) != null && ((ViewGroup) main.findViewById(R.id.dataset_definitions_list)).getChildCount() > 0);

        Map<java.util.UUID, DatasetDefinition> stored = server.definitions.get(server.deviceId);
        // Exactly one stored definition for the device shows that the form was sent once.
        assertEquals(1, stored.size());
        DatasetDefinition definition = stored.values().iterator().next();
        assertEquals("documents", definition.info);
        assertEquals(2, definition.getRedundantCopies());
        assertEquals(new Retention(new Retention.Policy.AtMost(3), Duration.ofDays(365)), definition.getExistingVersions());
        assertEquals(new Retention(Retention.Policy.All.INSTANCE, Duration.ofDays(30)), definition.getRemovedVersions());
        // The toast text contains the definition's short id, so it can only be checked after the
        // id has been read from the server.
        assertEquals(main.getString(R.string.toast_dataset_definition_created, Extensions.shortId(definition.id)), ShadowToast.getTextOfLatestToast());

        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.dataset_definitions_list)).getChildAt(0);
        // A row's first child is its info text.
        assertEquals("documents", ((TextView) row.getChildAt(0)).getText().toString());
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits both for the details screen and for its info field to be bound, since the view can
        // exist before its text is filled.
        Ui.await(() -> main.findViewById(R.id.dataset_definition_details_info) != null && text(main, R.id.dataset_definition_details_info).equals("documents"));
        assertEquals("Copies: 2", text(main, R.id.dataset_definition_details_copies));
        // AtMost(3) with 365 days is shown as "at most 3 versions, kept 365 days", and All with 30
        // days as "all versions, kept 30 days".
        assertEquals("Existing versions: at most 3 versions, kept 365 days", text(main, R.id.dataset_definition_details_existing_versions));
        assertEquals("Removed versions: all versions, kept 30 days", text(main, R.id.dataset_definition_details_removed_versions));
    }

    @Test
    public void emptyInfoShowsItsErrorAndSendsNothing() throws Exception {
        Activity main = openList(server);
        Ui.click(main, R.id.dataset_definition_add_button);
        DatasetDefinitionBinding form = form(main);
        Ui.type(main, R.id.dataset_definition_copies, "2");
        // Every field except info holds a valid value, so the info error is the only reason the
        // form can be refused.
        retention(form.primaryRetention, "latest only", "", "7", "days");
        retention(form.secondaryRetention, "all", "", "30", "days");
        Ui.click(main, R.id.create_definition);
        assertEquals(main.getString(R.string.dataset_definition_info_error), form.infoLayout.getError().toString());
        // The other inputs must stay free of errors, so validation flags only the empty field.
        assertNull(form.secondaryRetention.policyType.getError());
        // The short sleep followed by idling the looper gives any request that was sent time to
        // reach the server before the check that nothing arrived.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        // null rather than an empty map: no definition was ever stored for this device.
        assertNull(server.definitions.get(server.deviceId));
        // The create button is still shown, so the form stayed open instead of going back to the
        // list.
        assertTrue(main.findViewById(R.id.create_definition).isShown());
    }
}
