/*
 * Brings a product's saved state in line with the requested one, using the quantity repository as
 * the record of what is saved. Saving first reads the current market so the new entry carries its
 * locale, then stores it, and only after a successful write publishes the wishlist animation.
 * Unsaving just deletes by product code, and bulk removal passes straight to the repository.
 */
package cz.mitalor.feature.aa.saved.products.data.usecase

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.WishlistAnimationRepository
import cz.mitalor.feature.aa.saved.products.domain.model.SavedProductQuantityModel
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import io.reactivex.rxjava3.core.Completable

internal class HandleSavedProductChangeUseCaseImpl(
    private val savedProductsQuantityRepository: SavedProductsQuantityRepository,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val wishlistAnimationRepository: WishlistAnimationRepository,
) : HandleSavedProductChangeUseCase {

    /**
     * The saved check runs before any write, so nothing is stored or deleted when the request
     * already matches; the Completable does nothing until subscribed.
     */
    override fun handleSaveChange(
        productCode: String,
        conceptCode: String,
        imageUrl: String?,
        saveProduct: Boolean,
    ): Completable =
        savedProductsQuantityRepository.isProductSaved(productCode).flatMapCompletable { isSaved ->
            when {
                // Saving an already saved product, or unsaving an unsaved one, completes at once
                // with no storage change and no animation.
                saveProduct == isSaved -> Completable.complete()
                saveProduct ->
                    marketSelectionRepository.getMarket().flatMapCompletable { market ->
                        savedProductsQuantityRepository.addNewProduct(
                            product = SavedProductQuantityModel(
                                locale = market.locale,
                                productCode = productCode,
                                conceptCode = conceptCode,
                                quantity = 1,
                                selected = false,
                            ),
                        ).doOnComplete { wishlistAnimationRepository.publishAnimateConcept(imageUrl) }
                    }
                else -> savedProductsQuantityRepository.deleteSavedProduct(productCode)
            }
        }

    override fun deleteSavedProducts(productCodes: List<String>): Completable =
        savedProductsQuantityRepository.deleteSavedProducts(productCodes)
}
