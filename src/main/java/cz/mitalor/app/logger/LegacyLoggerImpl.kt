package cz.mitalor.app.logger

import cz.mitalor.app.domain.logger.LegacyLogger
import cz.mitalor.base.logger.Logger

class LegacyLoggerImpl : LegacyLogger {

    override fun logException(tag: String, e: Throwable?) {
        // A null throwable gives a null message, so the logged text reads "tag: null".
        logException(tag, e?.localizedMessage, e)
    }

    override fun logException(tag: String, message: String?, e: Throwable?) {
        // Wraps the original throwable so the logged exception carries tag and message
        // but keeps the original stack trace.
        Exception("$tag: $message", e)
            .also { if (e != null) it.stackTrace = e.stackTrace }
            .let { Logger.e(it) }
    }

    /**
     * Logs the throwable unchanged, with no tag or message wrapper.
     */
    override fun logException(throwable: Throwable) {
        Logger.e(throwable)
    }
}
