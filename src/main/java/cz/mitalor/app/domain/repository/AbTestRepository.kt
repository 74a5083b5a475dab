/*
 * Supplies the recommended-products configuration as a Single and records whether a product for a
 * concept code was added.
 */
package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.RecommendedProductsConfigValues

import io.reactivex.rxjava3.core.Single

interface AbTestRepository {
    fun getConfiguration(): Single<RecommendedProductsConfigValues>
    fun logResult(conceptCode: String, productWasAdded: Boolean)
}
