/*
 * Installs a process-wide RxJava error handler that logs undeliverable exceptions through
 * CrashLogger and rethrows every other error.
 */
package cz.mitalor.oriflamebrowser.util.rx

import cz.mitalor.oriflamebrowser.util.CrashLogger
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins

object GlobalErrorHandler {
    fun setErrorHandler() {

        // Replaces any handler set earlier; errors arriving after a subscriber has gone come
        // wrapped in UndeliverableException.
        RxJavaPlugins.setErrorHandler { e ->
            when(e) {
                is UndeliverableException -> CrashLogger.logException(GlobalErrorHandler::class.java.simpleName, "Undeliverable exception received, not sure what to do", e)
                else -> throw e
            }
        }

    }


}
