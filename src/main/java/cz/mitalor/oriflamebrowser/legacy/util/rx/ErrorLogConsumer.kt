/*
 * Handles errors that RxJava could not deliver. An UndeliverableException from RxJava 2 or RxJava
 * 3 is logged through LegacyApp.logger, and any other throwable is rethrown.
 */
package cz.mitalor.oriflamebrowser.legacy.util.rx

import cz.mitalor.oriflamebrowser.legacy.LegacyApp

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        when (t) {
            is UndeliverableException, is io.reactivex.rxjava3.exceptions.UndeliverableException -> {
                LegacyApp.logger.logException("GlobalErrorHandler", "Undeliverable exception received, not sure what to do", t)
            }
            else -> throw t
        }
    }
}
