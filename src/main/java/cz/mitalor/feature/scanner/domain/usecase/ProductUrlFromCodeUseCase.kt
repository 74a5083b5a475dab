package cz.mitalor.feature.scanner.domain.usecase

import android.net.Uri
import io.reactivex.rxjava3.core.Single

/**
 * Gets the product URL for the given product code.
 */
interface ProductUrlFromCodeUseCase {

    /**
     * Emits the product page URL for productCode.
     */
    fun getUrl(productCode: String): Single<Uri>
}
