/*
 * Rewrites a URL that carries a returnUrl query parameter onto the current online base URI. The
 * first emission of the base URI is taken, and an empty source fails the Single. If the URL is not
 * such a case, the parsed URL passes through unchanged.
 */
package cz.mitalor.feature.browser.domain.usecase.url

import android.net.Uri
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Single

class CreateUrlFromReturnUrlParameterUseCaseImpl(
    private val onlineUrlRepository: OnlineUrlRepository,
) : CreateUrlFromReturnUrlParameterUseCase {
    override fun create(url: String): Single<Uri> {
        return onlineUrlRepository.getOnlineBaseUri()
            .firstOrError()
            .map { baseUri ->
                val uri = Uri.parse(url)
                if (uri.path?.endsWith("Home") == true && uri.getQueryParameter("returnUrl") != null) {
                    // For example, a returnUrl of "/orders/1" has its leading slashes removed and
                    // becomes the base URI plus "orders/1".
                    val queryParameter = uri.getQueryParameter("returnUrl")?.trimStart { it == '/' }
                    baseUri.buildUpon().appendEncodedPath(Uri.decode(queryParameter)).build()
                } else {
                    uri
                }
            }
    }

    companion object
}
