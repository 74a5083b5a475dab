/*
 * Defines a start-up flow that begins with an activity and reports success or failure through its
 * listener.
 */
package cz.mitalor.oriflamebrowser.util.splash.flow

import androidx.appcompat.app.AppCompatActivity

interface SplashFlow {

    interface OnFlowFinishedListener {
        fun onSuccess()
        fun onError(localizedMessage: String)
        fun onError(throwable: Throwable)
    }

    fun start(activity: AppCompatActivity)
}
