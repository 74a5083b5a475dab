/*
 * Shows a short toast with the error_unable_to_add_account string and closes itself at once in
 * onCreate. onResume reports a screen view to the shared analytics tracker.
 */
package cz.mitalor.oriflamebrowser.legacy.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import cz.mitalor.oriflamebrowser.legacy.LegacyApp;
import cz.mitalor.oriflamebrowser.legacy.R;

@SuppressWarnings({"deprecation"})
public class DumbAccountActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        Toast.makeText(this, R.string.error_unable_to_add_account, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onResume() {

        super.onResume();
        // The screen name is taken from the class's simple name, so it follows any rename of the
        // class.
        Tracker t = LegacyApp.defaultTracker;
        t.setScreenName(DumbAccountActivity.class.getSimpleName());
        t.send(new HitBuilders.ScreenViewBuilder().build());
    }

}//DumbAccountActivity
