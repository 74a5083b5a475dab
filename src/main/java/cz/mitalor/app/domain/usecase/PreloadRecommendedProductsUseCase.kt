package cz.mitalor.app.domain.usecase

import io.reactivex.rxjava3.core.Completable

/**
 * Use case for preloading of recommended products.
 */
interface PreloadRecommendedProductsUseCase {
    fun preload(): Completable
}
