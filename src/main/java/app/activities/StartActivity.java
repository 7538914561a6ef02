/*
 * Launcher activity showing the start navigation graph in its own layout.
 */
package app.activities;

import stasis.client.android.R;

/**
 * The launcher: welcome, then bootstrap or login.
 */
public final class StartActivity extends BaseInjectedActivity {
    public StartActivity() {
        super(R.layout.activity_start, R.xml.start_nav_graph);
    }
}
