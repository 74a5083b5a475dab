@file:JvmName("ErrorHandlingFunctionsKt")

package cz.mitalor.base.logger

import androidx.annotation.MainThread

/**
 * Just a nice wrapper for [Logger.e] for easier calling on [Throwable] instances
 *
 * @param t instance of [Throwable] which logs message as an error
 */
@MainThread
fun logAsError(t: Throwable) {
    // Only the throwable is passed, so no message accompanies it.
    Logger.e(t)
}

/**
 * Just a nice wrapper for [Logger.w] for easier calling on [Throwable] instances
 *
 * @param t instance of [Throwable] which logs message as a warning
 */
@MainThread
fun logAsWarning(t: Throwable) {
    // The warning counterpart of logAsError.
    Logger.w(t)
}
