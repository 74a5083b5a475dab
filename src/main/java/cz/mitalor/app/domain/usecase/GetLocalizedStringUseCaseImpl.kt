/*
 * Reads a string resource in a requested language by temporarily switching the shared resource
 * configuration's locale, then restoring the previous one.
 */
package cz.mitalor.app.domain.usecase

import android.content.Context
import cz.mitalor.translations.LocaleUtils
import java.util.Locale

internal class GetLocalizedStringUseCaseImpl(private val getContext: () -> Context) : GetLocalizedStringUseCase {

    override fun get(resId: Int, locale: String): String {
        val localeUtils = LocaleUtils.fromString(locale)
        val resources = getContext().resources
        val configuration = resources.configuration
        val originalLocale = configuration.locale
        // Only the parsed language is applied to the configuration.
        configuration.locale = Locale(localeUtils.language)
        resources.updateConfiguration(configuration, null)
        val resultString = resources.getString(resId)
        // Restoring the original locale keeps other lookups through these shared resources in
        // their previous language.
        configuration.locale = originalLocale
        resources.updateConfiguration(configuration, null)

        // A non-English locale without its own translation falls back to the English text
        if (!localeUtils.language.equals("en", true) && resultString.equals("CONTINUE IN ENGLISH", true)) {
            return ""
        }

        return resultString
    }
}
