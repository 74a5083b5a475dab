/*
 * Forwards errors and custom keys to Crashlytics, but only while the shared isEnabled flag is on.
 * The companion functions serve static callers by wrapping each error with a tag; the instance
 * methods implement ErrorLogger and pass values through unchanged.
 */
package cz.mitalor.oriflamebrowser.util

import com.crashlytics.android.Crashlytics
import cz.mitalor.translations.ErrorLogger

class CrashLogger : ErrorLogger {

    companion object {

        /**
         * One flag for the whole process; it starts off, so nothing is reported until it is set to
         * true.
         */
        var isEnabled = false

        fun logException(tag: String, e: Throwable) {
            // Falls back to the exception's class name when it has no message.
            val msg = e.localizedMessage ?: e.javaClass.name
            logException(tag, msg, e)
        }

        fun logException(tag: String, message: String, e: Throwable?) {
            if (e == null || !isEnabled) return
            val crashlyticsException = Exception("$tag: $message", e)
            // Copies the original stack so the reported frames show where the error was thrown,
            // not this wrapper.
            crashlyticsException.stackTrace = e.stackTrace
            Crashlytics.logException(crashlyticsException)
        }
    }

    override fun setInt(key: String, value: Int) {
        if (!isEnabled) {
            return
        }

        Crashlytics.setInt(key, value)
    }

    override fun setString(key: String, value: String) {
        if (!isEnabled) {
            return
        }

        Crashlytics.setString(key, value)
    }

    override fun logException(throwable: Throwable) {
        if (!isEnabled) {
            return
        }

        Crashlytics.logException(throwable)
    }
}
