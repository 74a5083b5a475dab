/*
 * Splash flow for users without a session: start hands control to the InitialScreens login flow.
 * That flow reports through the LoginFinishListener set beforehand, not through the
 * OnFlowFinishedListener. The constructor also fills the settingsManager field from the app
 * component once the base class is built.
 */
package cz.mitalor.oriflamebrowser.util.splash;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;

import cz.mitalor.initialscreens.InitialScreens;
import cz.mitalor.initialscreens.LoginFinishListener;
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper;
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary;
import cz.mitalor.oriflamebrowser.TallaviaApp;
import cz.mitalor.oriflamebrowser.manager.SettingsManager;

import javax.inject.Inject;

public class LoggedOutFlow extends BaseSplashFlow {

    private LoginFinishListener onLoginFinishListener;

    @Inject SettingsManager settingsManager;

    public LoggedOutFlow(Context context, OnFlowFinishedListener callback, TallaviaBackendLibrary backendLibrary, BaseSubscriptionWrapper subscriptionWrapper, SettingsManager settingsManager) {
        super(context, callback, backendLibrary, subscriptionWrapper, settingsManager);
        TallaviaApp.appComponent().inject(this);
    }

    /**
     * Call this before start; otherwise start passes a null listener on.
     */
    public void setCallback(LoginFinishListener onLoginFinishListener) {
        this.onLoginFinishListener = onLoginFinishListener;
    }

    @Override
    public void start(AppCompatActivity activity) {
        InitialScreens.get(activity).startFlow(onLoginFinishListener);
    }
}
