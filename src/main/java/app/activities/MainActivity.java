package app.activities;

import stasis.client.android.R;

/**
 * The screens of a logged-in user, under the toolbar; home first.
 */
public final class MainActivity extends BaseInjectedActivity {
    public MainActivity() {
        super(R.layout.activity_main, R.xml.main_nav_graph);
    }
}
