/*
 * Returns the code query parameter of URIs whose path contains the product path, otherwise null;
 * e.g. "/products/product?code=42" gives "42", and without a code parameter the result is null.
 */
package cz.mitalor.app.domain.usecase

import android.net.Uri

internal class GetProductCodeFromUrlUseCaseImpl : GetProductCodeFromUrlUseCase {
    override fun getProductCode(uri: Uri): String? =
        if (uri.path?.contains(API_PRODUCT_PATH) == true) {
            uri.getQueryParameter(CODE_QUERY_PARAM)
        } else {
            null
        }

    companion object {
        private const val API_PRODUCT_PATH = "products/product"
        private const val CODE_QUERY_PARAM = "code"
    }
}
