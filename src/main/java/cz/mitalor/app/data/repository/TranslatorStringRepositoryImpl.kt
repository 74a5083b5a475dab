/*
 * Serves both string repository interfaces from the Translator. downloadLabels fetches labels from
 * the backend and stores them in the translator's labels repository. Key lookups then read from
 * that store, and resource id lookups go to the translator.
 */
package cz.mitalor.app.data.repository

import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.translations.Translator

import io.reactivex.rxjava3.core.Completable

class TranslatorStringRepositoryImpl(
    private val translator: Translator,
    private val backendLib: TallaviaBackendLibrary,
) : LegacyStringRepository, AAStringRepository {

    /**
     * strings always returns an empty map; individual lookups go through getString.
     */
    override val strings: Map<String, String>
        get() = emptyMap()

    /**
     * The Completable finishes once the labels are stored; the downloaded payload itself is not
     * returned.
     */
    override fun downloadLabels(locale: String, marketId: String): Completable {
        return backendLib.getAllLabels(locale, marketId)
            .doOnSuccess { labels ->
                translator.labelsRepository.putLabels(labels.labels)
            }
            .ignoreElement()
    }

    /**
     * The result is null when the key, the labels repository or the label is missing. A backslash
     * followed by n inside a stored label is turned into a real line break.
     */
    override fun getString(key: String?): String? {
        return key
            ?.let { translator.labelsRepository?.getLabel(it) }
            ?.value
            ?.replace("\\n", "\n")
    }

    override fun getStringById(resId: Int): String {
        return translator.getString(resId)
    }
}
