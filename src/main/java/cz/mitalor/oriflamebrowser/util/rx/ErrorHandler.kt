/*
 * Installs a global RxJava handler for errors that cannot be delivered to a subscriber. The checks
 * run in order. I/O and socket errors, interruptions and IllegalStateException are dropped.
 * NullPointerException and IllegalArgumentException go to the current thread's uncaught exception
 * handler. Every other error is logged through CrashLogger. Each call replaces any handler set
 * earlier.
 */
package cz.mitalor.oriflamebrowser.util.rx

import cz.mitalor.oriflamebrowser.util.CrashLogger

import io.reactivex.plugins.RxJavaPlugins

import java.io.IOException
import java.net.SocketException

object ErrorHandler {
    fun setErrorHandler() {
        RxJavaPlugins.setErrorHandler { e ->
            if (e is IOException || e is SocketException) {
                // ignored
                return@setErrorHandler
            }
            if (e is InterruptedException) {
                // ignored
                return@setErrorHandler
            }
            if (e is NullPointerException || e is IllegalArgumentException) {
                // passed on to the thread's uncaught exception handler
                Thread.currentThread().uncaughtExceptionHandler
                    .uncaughtException(Thread.currentThread(), e)
                return@setErrorHandler
            }
            if (e is IllegalStateException) {
                // ignored
                return@setErrorHandler
            }
            // Other errors are only logged, and the handler then returns without rethrowing.
            CrashLogger.logException("ErrorHandler", "Undeliverable exception received, not sure what to do", e)
        }
    }
}
