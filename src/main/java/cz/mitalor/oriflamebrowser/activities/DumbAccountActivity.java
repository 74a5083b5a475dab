package cz.mitalor.oriflamebrowser.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.R;

/**
 * Tells the user that an account cannot be added and closes right away.
 */
public class DumbAccountActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Toast stays on screen after finish(), so the message still shows while the activity
        // closes.
        Toast.makeText(this, R.string.error_unable_to_add_account, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the application class to be TallaviaApp. The screen view is reported
        // under the activity's simple class name.
        Tracker tracker = ((TallaviaApp) getApplication()).getDefaultTracker();
        tracker.setScreenName(getClass().getSimpleName());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
