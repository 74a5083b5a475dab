/*
 * Builds the translations Config once, on first access, with manual locale, LegacyApp's logger for
 * errors and the labels service enabled.
 */
package cz.mitalor.oriflamebrowser.legacy.util.config

import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.translations.Config

object TranslatorConfigHelper {
    val config: Config = Config()
        .setManualLocale(true)
        .setErrorLogger(LegacyApp.logger)
        .setLabelsServiceEnabled(true)
}
