/*
 * Fetches every label for the stored locale and saves them to the repository.
 */
package cz.mitalor.translations

import cz.mitalor.translations.api.request.RequestHelper
import io.reactivex.rxjava3.core.Completable

object Downloader {

    fun downloadLabels(translator: Translator): Completable {
        // The labels are written only on success, the result is then discarded, and request errors
        // reach the subscriber.
        return RequestHelper.getAllLabels(translator.preferenceHelper.locale)
                .doOnSuccess { allLabels ->
                    translator.labelsRepository.putLabels(allLabels.labels)
                }.ignoreElement()
    }

}
