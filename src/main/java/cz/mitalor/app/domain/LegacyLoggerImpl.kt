/*
 * Routes every LegacyLogger call to Logger.e, wrapping tagged messages in a new Exception.
 */
package cz.mitalor.app.domain

import cz.mitalor.app.domain.logger.LegacyLogger
import cz.mitalor.base.logger.Logger

class LegacyLoggerImpl : LegacyLogger {

    override fun logException(tag: String, e: Throwable?) {
        logException(tag, e?.localizedMessage, e)
    }

    override fun logException(tag: String, message: String?, e: Throwable?) {
        val exception = Exception("$tag: $message", e)
        // Copying the cause's stack trace makes the log point where e was thrown; with no cause
        // the trace is empty.
        exception.stackTrace = e?.stackTrace ?: emptyArray()
        Logger.e(exception)
    }

    override fun logException(throwable: Throwable) {
        Logger.e(throwable)
    }
}
