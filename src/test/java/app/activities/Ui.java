/*
 * Helpers that act as a user on Robolectric activities and idle the main looper so that posted UI
 * work has run before a test looks. type and click are the primitives, await polls for work
 * finished elsewhere, and next turns a started-activity intent into a live MainActivity.
 * bootstrap, login and loggedIn chain these into the path from launcher to home.
 */
package app.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.textfield.TextInputLayout;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import server.BackupServer;

import stasis.client.android.R;

/**
 * What the tests do as a user: type, click, wait for the screen, and the bootstrap and login a
 * logged-in user has behind her.
 */
public final class Ui {
    /**
     * The id must name a TextInputLayout, whose inner EditText gets the text. No looper idle
     * follows, so anything posted by text watchers runs on the next click or await.
     */
    public static void type(Activity activity, int id, String text) {
        ((TextInputLayout) activity.findViewById(id)).getEditText().setText(text);
    }

    /**
     * Idling after the click runs the work the click posted before this returns; results that
     * arrive from other threads still need await.
     */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for ten seconds at most. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each pause, so one that already holds returns at once.
        // After 10000 ms the loop just stops, leaving the caller's next assertion to fail. Each
        // pass sleeps 20 ms for background work, then idles the main looper so results posted to
        // it land.
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The activity the given one started, started in its turn. */
    public static Activity next(Activity activity) {
        // Takes the intent off the started-activity queue and always builds a MainActivity from
        // it, whatever component the intent names; callers wait for the intent first.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Activity next = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    /** Bootstraps the device against the server from the launcher; the login screen shows. */
    public static Activity bootstrap(BackupServer server, String password, String code) throws Exception {
        Activity activity = StartActivityTest.launch();
        // Each next button moves the same activity on to its next step, so every field is looked
        // up on this one activity.
        type(activity, R.id.bootstrap_provide_server, server.address());
        click(activity, R.id.bootstrap_provide_server_next_button);
        type(activity, R.id.bootstrap_provide_password, password);
        // The password goes in twice, once in the field and once in its verification.
        type(activity, R.id.bootstrap_provide_password_verify, password);
        click(activity, R.id.bootstrap_provide_password_next_button);
        type(activity, R.id.bootstrap_provide_code, code);
        click(activity, R.id.bootstrap_provide_code_finish_button);
        // The login screen appears only after the bootstrap finishes with the server, so this
        // waits for its button rather than checking at once.
        await(() -> activity.findViewById(R.id.login_button) != null);
        return activity;
    }

    /** Logs in on the login screen; the main activity it reaches, on home. */
    public static Activity login(Activity activity, String username, String password) throws Exception {
        type(activity, R.id.login_username, username);
        type(activity, R.id.login_password, password);
        click(activity, R.id.login_button);
        // peek leaves the intent queued, so that next can take it.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return next(activity);
    }

    /** Bootstraps the device and logs alice in: the main activity, on home. */
    public static Activity loggedIn(BackupServer server) throws Exception {
        // These credentials match the ones every test starts its server with.
        return login(bootstrap(server, "p4ssw0rd", "c0de"), "alice", "p4ssw0rd");
    }
}
