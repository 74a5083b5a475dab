/*
 * Contract for applying a locale to the app and system configuration.
 */
package cz.mitalor.app.domain.usecase

import java.util.Locale

interface SetSystemLocaleUseCase {

    fun setSystemLocale(locale: Locale)
}
