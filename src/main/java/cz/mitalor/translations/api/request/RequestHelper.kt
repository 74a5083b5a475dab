/*
 * A stateless helper that derives the market from the locale and then asks the Translator's
 * back-end library for all labels.
 */
package cz.mitalor.translations.api.request

import cz.mitalor.oriflamebackend.model.labels.AllLabels
import cz.mitalor.translations.LocaleUtils
import cz.mitalor.translations.Translator
import io.reactivex.rxjava3.core.Single

object RequestHelper {

    /**
     * Labels of a locale such as "cs-CZ", asked from the market named by the locale's country
     * code ("cz").
     */
    fun getAllLabels(locale: String): Single<AllLabels> =
        Translator.get().backendLibrary.getAllLabels(locale, LocaleUtils.getCountryCode(locale))
}
