/*
 * Holds one translations Config, built on first access, that reuses the shared font switcher and
 * logs errors through CrashLogger.
 */
package cz.mitalor.oriflamebrowser.util.config

import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.translations.Config

object TranslatorConfigHelper {

    val config: Config = Config()
            .setManualLocale(true)
            .setErrorLogger(CrashLogger())
            .setTypefaceSwitcher(AppConfig.fontSwitcher)
            .setLabelsServiceEnabled(true)
}
