/*
 * Declares the one source of translated strings for the notification list domain.
 */
package cz.mitalor.feature.notificationlist.domain.repository

import cz.mitalor.feature.notificationlist.domain.model.TranslatedStrings

interface TranslationsRepository {

    fun getTranslatedStrings(): TranslatedStrings
}
