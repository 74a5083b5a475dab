package cz.mitalor.app.domain.repository

import cz.mitalor.app.domain.model.RecommendedProductsConfigValues

import io.reactivex.Single

interface AbTestRepository {
    fun getConfiguration(): Single<RecommendedProductsConfigValues>
    fun logResult(conceptCode: String, productWasAdded: Boolean)
}
