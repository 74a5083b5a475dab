package cz.mitalor.oriflamebrowser.util.splash;

import android.support.v7.app.AppCompatActivity;

/**
 * Each flow is started with the activity that hosts it.
 */
public interface SplashFlow {

    void start(AppCompatActivity activity);

}
