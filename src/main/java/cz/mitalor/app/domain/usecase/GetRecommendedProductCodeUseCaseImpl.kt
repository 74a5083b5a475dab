/*
 * Chooses a product code to recommend from the user's selected products and an A/B test
 * configuration, but only in the store flavor; every other case emits an empty string.
 */
package cz.mitalor.app.domain.usecase

import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.domain.repository.AbTestRepository
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

class GetRecommendedProductCodeUseCaseImpl(
    private val appFlavor: AppFlavor,
    private val savedProductsQuantityRepository: SavedProductsQuantityRepository,
    private val abTestRepository: AbTestRepository
) : GetRecommendedProductCodeUseCase {

    override fun get(): Single<String> =
        if (appFlavor != AppFlavor.STORE) {
            // Flavors other than store never get a recommendation.
            Single.just("")
        } else {
            getForStore()
        }

    private fun getForStore(): Single<String> =
        Singles.zip(
            savedProductsQuantityRepository.getSelectedProducts(),
            abTestRepository.getConfiguration()
        ) { selectedProducts, abTestConfiguration ->
            val selectedProductCodesSet = selectedProducts.map { it.conceptCode }.toHashSet()

            val recommendedProductCode = abTestConfiguration.run {
                // Takes any configured antecedent that the user has selected; if there is none,
                // first() throws, and onErrorReturnItem below turns that error into an empty
                // string.
                val antecedent = getAntecedents().toHashSet()
                    .intersect(selectedProductCodesSet)
                    .first()
                val consequent = getConsequent(antecedent)
                val consequentNotAlreadySelected = !selectedProductCodesSet.contains(consequent)

                // The consequent is recommended only if it is not already selected and the
                // configuration's run value is true.
                if (consequentNotAlreadySelected && run) consequent else ""
            }

            recommendedProductCode ?: ""
        }.onErrorReturnItem("")

}
