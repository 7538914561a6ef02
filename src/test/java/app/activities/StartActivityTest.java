/*
 * Launches the app's launcher activity as a home screen would, and checks that it opens on the
 * step asking for the bootstrap server's address.
 */
package app.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stasis.client.android.R;

@RunWith(RobolectricTestRunner.class)
public final class StartActivityTest {
    /**
     * Resolves the launcher from the package's launch intent, so it follows whichever activity is
     * the launcher. setup() runs create, start and resume, and idling the main looper then runs
     * work posted during them. LoginTest and Ui.bootstrap use it too.
     */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launcherShowsTheBootstrapServerScreen() throws Exception {
        Activity activity = launch();
        EditText url = activity.findViewById(R.id.bootstrap_provide_server_input);
        Button next = activity.findViewById(R.id.bootstrap_provide_server_next_button);
        assertTrue(url.isShown() && next.isShown());
        // Compared with a literal, so this relies on the default English strings.
        assertEquals("Next", next.getText().toString());
    }
}
