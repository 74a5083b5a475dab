/*
 * Declares a single method that supplies the translations library Config.
 */
package cz.mitalor.app.data.repository

import cz.mitalor.translations.Config

interface TranslatorConfigRepository {
    fun getConfig(): Config
}
