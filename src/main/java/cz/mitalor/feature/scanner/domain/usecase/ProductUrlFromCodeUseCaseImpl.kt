package cz.mitalor.feature.scanner.domain.usecase

import android.net.Uri
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Single

/**
 * Gets the product URL for the given product code.
 *
 * The product is referenced by the given [productCode]. The URL is in the format:
 * ```
 * <online base uri>/products/product?code=<productCode>
 * ```
 */
class ProductUrlFromCodeUseCaseImpl(
    private val onlineUrlRepository: OnlineUrlRepository
) : ProductUrlFromCodeUseCase {

    /**
     * appendQueryParameter encodes the code, so "a b" becomes code=a%20b.
     */
    private fun Uri.buildProductUrl(productCode: String): Uri {
        return buildUpon()
            .appendPath("products")
            .appendPath("product")
            .appendQueryParameter("code", productCode)
            .build()
    }

    /**
     * Only the first base URI is used. An empty source fails the Single with
     * NoSuchElementException.
     */
    override fun getUrl(productCode: String): Single<Uri> =
        onlineUrlRepository.getOnlineBaseUri()
            .map { onlineUri -> onlineUri.buildProductUrl(productCode) }
            .firstOrError()
}
