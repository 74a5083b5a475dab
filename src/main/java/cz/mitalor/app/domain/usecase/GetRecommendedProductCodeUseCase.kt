/*
 * Declares a contract that emits a single product code as a Single.
 */
package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Single

interface GetRecommendedProductCodeUseCase {
    fun get(): Single<String>
}
