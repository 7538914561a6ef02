/*
 * A runnable test that starts a BackupServer on a free port and launches the launcher activity. It
 * prints every visible text, or the hint of an empty field, on the screen it reaches. It then
 * writes a PNG of that screen to target/start-screen.png. Native graphics mode makes drawing the
 * decor view into a bitmap render real pixels.
 */
package app.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.BackupServer;

/**
 * The start command (README, "Start"): starts the server stand-in (user alice, password p4ssw0rd,
 * bootstrap code c0de) on a free port, runs the launcher activity against it, prints the texts of
 * the screen it reaches and saves a screenshot of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public final class StartApp {
    @Test
    public void start() throws Exception {
        BackupServer server = BackupServer.start(0, "alice", "p4ssw0rd", "c0de");
        // The activity is not given this address; it is printed so the bootstrap step can be
        // filled in by hand.
        System.out.println("Server stand-in at " + server.address() + ": user alice, password p4ssw0rd, bootstrap code c0de");
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Same launcher resolution as StartActivityTest.launch.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The decor view is the root of the whole window, so both the printout and the screenshot
        // cover everything the window shows.
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + launcher.getSimpleName() + ":");
        print(root);
        // The bitmap takes the decor view's laid-out size; a zero width or height would make
        // createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", "start-screen.png");
        // Creates target/ when it is missing; an existing directory is fine, and the boolean
        // result is ignored.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        server.stop();
    }

    /**
     * Depth-first walk that prints visible text views in child order. A view that is not shown is
     * skipped together with its whole subtree, because the return comes before the recursion.
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        // EditText and Button are TextView subclasses too, so the printed kind is the runtime
        // class's simple name.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String kind = text.getClass().getSimpleName();
            if (text.getText().length() > 0) {
                System.out.println("  " + kind + ": " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  " + kind + " (empty), hint: " + text.getHint());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
