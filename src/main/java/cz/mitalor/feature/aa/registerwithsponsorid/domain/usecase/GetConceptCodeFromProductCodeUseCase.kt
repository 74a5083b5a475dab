package cz.mitalor.feature.aa.registerwithsponsorid.domain.usecase

import io.reactivex.Single

/**
 * Implementations emit exactly one concept code or an error, never an empty result.
 */
interface GetConceptCodeFromProductCodeUseCase {

    /**
     * Returns concept code of [productCode]
     * */
    fun get(productCode: String): Single<String>
}
