/*
 * Wraps tagged errors in a new Exception whose message is "tag: message" and whose cause is the
 * original throwable, then passes it to Logger.e.
 */
package cz.mitalor.oriflamebrowser.legacy.util.logging

import cz.mitalor.base.logger.Logger

class CrashlyticsLoggerImpl : CrashlyticsLogger {

    override fun logException(tag: String, e: Throwable?) {
        logException(tag, e?.localizedMessage, e)
    }

    override fun logException(tag: String, message: String?, e: Throwable?) {
        Exception("$tag: $message", e)
            .apply {
                // Copying the cause's stack trace makes the wrapper show where the original was
                // thrown instead of this method.
                e?.stackTrace?.let { stackTrace = it }
            }.let {
                Logger.e(it)
            }
    }

    override fun logException(throwable: Throwable) {
        Logger.e(throwable)
    }
}
