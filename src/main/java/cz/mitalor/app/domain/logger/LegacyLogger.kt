/*
 * Logger contract that adds tagged exception logging, with an optional message, to ErrorLogger.
 */
package cz.mitalor.app.domain.logger

import cz.mitalor.translations.ErrorLogger

interface LegacyLogger:ErrorLogger {
    fun logException(tag: String, message: String?, throwable: Throwable?)
    fun logException(tag: String, throwable: Throwable?)

}
