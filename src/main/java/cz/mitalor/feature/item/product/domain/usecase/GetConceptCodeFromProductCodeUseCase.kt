/*
 * Contract that resolves a product code to its concept code as a Single.
 */
package cz.mitalor.feature.item.product.domain.usecase

import io.reactivex.rxjava3.core.Single

interface GetConceptCodeFromProductCodeUseCase {
    fun get(productCode: String): Single<String>
}
