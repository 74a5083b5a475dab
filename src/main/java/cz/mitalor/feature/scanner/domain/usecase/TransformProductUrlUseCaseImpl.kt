/*
 * Uses the first base URI the repository emits. Every product link in each match's extra that
 * parses as relative is appended to that base as encoded path segments. Absolute links and null
 * lists pass through unchanged.
 */
package cz.mitalor.feature.scanner.domain.usecase

import android.net.Uri
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import cz.mitalor.synevision.network.model.Result
import io.reactivex.rxjava3.core.Single

/**
 * Transforms the given [Result] by resolving relative product URLs
 * against the online base URI.
 */
class TransformProductUrlUseCaseImpl(
    private val onlineUrlRepository: OnlineUrlRepository
) : TransformProductUrlUseCase {

    private fun Result.withAbsoluteProductUrls(onlineUri: Uri): Result {
        return this.copy(
            matches = matches?.map { match ->
                match.copy(
                    extra = match.extra?.copy(
                        products = match.extra?.products?.map { product ->
                            if (Uri.parse(product.product_url_path).isRelative) {
                                product.copy(
                                    product_url_path = onlineUri.buildUpon()
                                        .appendEncodedPath(
                                            product.product_url_path.orEmpty()
                                        )
                                        .build()
                                        .toString()
                                )
                            } else {
                                product
                            }
                        }
                    )
                )
            }
        )
    }

    /**
     * firstOrError takes only the first emitted base URI and signals an error if the repository
     * completes without emitting one.
     */
    override fun transform(result: Result): Single<Result> =
        onlineUrlRepository.getOnlineBaseUri()
            .map { onlineUri -> result.withAbsoluteProductUrls(onlineUri) }
            .firstOrError()
}
