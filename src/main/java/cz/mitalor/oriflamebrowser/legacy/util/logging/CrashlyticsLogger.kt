/*
 * Adds two tagged overloads to ErrorLogger for logging exceptions, one of which also takes an
 * explicit message.
 */
package cz.mitalor.oriflamebrowser.legacy.util.logging

import cz.mitalor.translations.ErrorLogger

interface CrashlyticsLogger : ErrorLogger {

    fun logException(tag: String, message: String?, e: Throwable?)

    fun logException(tag: String, e: Throwable?)

}
