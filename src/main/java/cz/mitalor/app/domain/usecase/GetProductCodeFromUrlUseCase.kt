/*
 * Extracts a product code from a link URI, or returns null.
 */
package cz.mitalor.app.domain.usecase

import android.net.Uri

interface GetProductCodeFromUrlUseCase {
    fun getProductCode(uri: Uri): String?
}
