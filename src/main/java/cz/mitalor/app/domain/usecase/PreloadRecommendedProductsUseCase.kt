package cz.mitalor.app.domain.usecase

import io.reactivex.Completable

/**
 * Use case for preloading of recommended products.
 */
interface PreloadRecommendedProductsUseCase {
    fun preload(): Completable
}
