/*
 * Runs a shorter start-up than EcommerceSplashFlow: it fetches an access token, then checks the
 * active market, sets up Firebase and reports success. Each step starts from the success consumer
 * of the previous one, and any error goes to callback.onError.
 */
package cz.mitalor.oriflamebrowser.util.splash.flow

import android.content.Context
import cz.mitalor.oriflamebrowser.util.splash.flow.SplashFlow.OnFlowFinishedListener

import androidx.appcompat.app.AppCompatActivity

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.manager.SettingsManager

import io.reactivex.functions.Consumer

class OrisalesSplashFlow(context: Context,
                         callback: OnFlowFinishedListener,
                         backendLibrary: TallaviaBackendLibrary,
                         subscriptionWrapper: BaseSubscriptionWrapper,
                         sessionManager: SessionManager,
                         settingsManager: SettingsManager
) :
        BaseSplashFlow(context, callback, backendLibrary, subscriptionWrapper, sessionManager, settingsManager) {


    override fun start(activity: AppCompatActivity) {
        // The emitted token is ignored, and no refresh-token, login-status or account check is
        // made before the market check.
        subscriptionWrapper.subscribe(getAccessToken(), Consumer {
            checkMarkets()
        }, Consumer {
            callback.onError(it)
        })
    }

    private fun checkMarkets() {
        subscriptionWrapper.subscribe(checkIfActiveMarketWasNotChanged(), Consumer {
            // Firebase is set up before onSuccess is reported.
            setupFirebase()
            callback.onSuccess()
        }, Consumer {
            callback.onError(it)
        })
    }


}
