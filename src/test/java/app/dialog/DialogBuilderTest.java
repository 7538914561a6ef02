/*
 * Checks two dialogs the app builds, each read back through ShadowDialog.getLatestDialog after it
 * opens. The first test attaches the bootstrap password screen with its navigation arguments and
 * calls its hint click listener directly. It then checks the dialog's title and message. The
 * second builds a dialog with DialogBuilder and a DismissListener on the negative button, clicks
 * that button and expects the dialog to close.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import bootstrap.ActionBootstrapProvideServerFragmentToBootstrapProvidePasswordFragment;
import bootstrap.BootstrapPasswordClickListener;
import stasis.client.android.R;
import stasis.client_android.activities.fragments.bootstrap.BootstrapProvidePasswordFragment;

@RunWith(RobolectricTestRunner.class)
public final class DialogBuilderTest {
    /**
     * JUnit creates a new instance per test, so each test gets its own fully set-up activity,
     * which supplies the fragment manager and the context for string lookups.
     */
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void passwordHintClickShowsTheHintDialog() {
        BootstrapProvidePasswordFragment fragment = new BootstrapProvidePasswordFragment();
        // The arguments come from the navigation action from the server screen to the password
        // screen, carrying the server URL, so the fragment starts with the arguments it would have
        // after that step.
        fragment.setArguments(new ActionBootstrapProvideServerFragmentToBootstrapProvidePasswordFragment("http://localhost").getArguments());
        // commitNow attaches the fragment synchronously, and container id 0 adds it without
        // placing its view in any container.
        activity.getSupportFragmentManager().beginTransaction().add(0, fragment).commitNow();
        // The listener is invoked directly with a null view, so it must not need the clicked view
        // to show the hint.
        new BootstrapPasswordClickListener(fragment, 1).onClick(null);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.bootstrap_password_hint), text(dialog, android.R.id.title));
        assertEquals(activity.getString(R.string.bootstrap_password_hint_extra), text(dialog, android.R.id.message));
    }

    @Test
    public void cancelButtonDismissesTheDialog() {
        // Built as the operation confirmations build theirs.
        DialogBuilder builder = new DialogBuilder(activity);
        builder.setTitle("Remove?");
        builder.setNegativeButton("Cancel", new DismissListener(5));
        builder.show();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // button2 is the framework id of a dialog's negative button.
        Button cancel = dialog.findViewById(android.R.id.button2);
        assertEquals("Cancel", cancel.getText().toString());
        cancel.performClick();
        assertFalse(dialog.isShowing());
    }
}
