/*
 * Handles start-up when no user is signed in by handing control to the InitialScreens flow, which
 * reports back through onLoginFinishListener.
 */
package cz.mitalor.oriflamebrowser.util.splash.flow

import android.content.Context
import cz.mitalor.oriflamebrowser.util.splash.flow.SplashFlow.OnFlowFinishedListener

import androidx.appcompat.app.AppCompatActivity

import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.LoginFinishListener
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.manager.SettingsManager

class LoggedOutFlow(context: Context,
                    callback: OnFlowFinishedListener,
                    backendLibrary: TallaviaBackendLibrary,
                    subscriptionWrapper: BaseSubscriptionWrapper,
                    sessionManager: SessionManager,
                    settingsManager: SettingsManager
) :
        BaseSplashFlow(context, callback, backendLibrary, subscriptionWrapper, sessionManager, settingsManager) {

    /**
     * Must be set before start; while it is null, start does nothing and neither callback method
     * is called.
     */
    var onLoginFinishListener: LoginFinishListener? = null


    override fun start(activity: AppCompatActivity) {
        onLoginFinishListener?.let {
            // InitialScreens.get is called with the activity here, unlike the argument-free get
            // used in EcommerceSplashFlow.
            InitialScreens.get(activity).apply {
                startFlow(it)
            }
        }
    }

}
