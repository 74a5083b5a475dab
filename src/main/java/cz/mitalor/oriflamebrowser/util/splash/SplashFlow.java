/*
 * Common entry point for splash flows; start receives the hosting activity the flow runs from.
 */
package cz.mitalor.oriflamebrowser.util.splash;

import androidx.appcompat.app.AppCompatActivity;

public interface SplashFlow {

    void start(AppCompatActivity activity);

}
