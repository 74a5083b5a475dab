/*
 * Contract for a splash flow: start runs it, and the listener reports success or an error.
 */
package cz.mitalor.oriflamebrowser.legacy.util.splash.flow

interface SplashFlow {
    fun start()

    interface OnFlowFinishedListener {
        fun onSuccess()
        fun onError(throwable: Throwable)
    }
}
