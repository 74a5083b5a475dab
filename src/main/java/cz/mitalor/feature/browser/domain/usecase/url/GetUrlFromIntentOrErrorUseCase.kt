/*
 * Contract for pulling a URL out of an Intent, which may be null, as a Single.
 */
package cz.mitalor.feature.browser.domain.usecase.url

import android.content.Intent
import io.reactivex.rxjava3.core.Single

interface GetUrlFromIntentOrErrorUseCase {
    fun getUrl(intent: Intent?): Single<String>
}
