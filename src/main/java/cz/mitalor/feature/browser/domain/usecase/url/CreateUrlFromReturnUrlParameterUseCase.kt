/*
 * Contract for turning a URL string into a Uri, delivered asynchronously through a Single.
 */
package cz.mitalor.feature.browser.domain.usecase.url

import android.net.Uri
import io.reactivex.rxjava3.core.Single

interface CreateUrlFromReturnUrlParameterUseCase {
    fun create(url: String): Single<Uri>
}
