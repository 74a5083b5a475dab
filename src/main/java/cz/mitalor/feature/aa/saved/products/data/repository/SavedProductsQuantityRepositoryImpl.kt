/*
 * Stores saved products for each market, with a quantity and a selection flag for each, by
 * delegating to the saved-products DAO. Most methods first take the current market from
 * MarketSelectionRepository and then run the DAO call scoped to that market's locale, so the rows
 * they touch depend on the market that getMarket emits. addNewProduct and getConceptSavedCount are
 * the exceptions: their locale comes from the caller. Query results are converted to domain models
 * by the mapper objects in this package.
 */
package cz.mitalor.feature.aa.saved.products.data.repository

import androidx.lifecycle.LiveData
import cz.mitalor.feature.aa.saved.products.data.datasource.SavedProductsDBDao
import cz.mitalor.feature.aa.saved.products.domain.model.SavedProductQuantityModel
import cz.mitalor.feature.aa.saved.products.domain.model.toEntity
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

class SavedProductsQuantityRepositoryImpl(
    localDataSource: SavedProductsDBDao,
    private val marketSelectionRepository: MarketSelectionRepository
) : SavedProductsQuantityRepository {

    private val savedProductsDao: SavedProductsDBDao = localDataSource

    /**
     * Uses the concept code as the product code too, with quantity 1 and selected true; for
     * example, "C1" becomes a row with productCode C1, conceptCode C1 and quantity 1.
     */
    override fun addAndSelect(conceptCode: String): Completable =
        marketSelectionRepository.getMarket().flatMapCompletable { market ->
            val newEntity = SavedProductQuantityModel(
                locale = market.locale,
                productCode = conceptCode,
                conceptCode = conceptCode,
                quantity = 1,
                selected = true
            )
            savedProductsDao.insertSavedProduct(newEntity.toEntity())
        }

    /**
     * Does not consult the market, so the caller must set the locale on the model.
     */
    override fun addNewProduct(product: SavedProductQuantityModel): Completable =
        savedProductsDao.insertSavedProduct(product.toEntity())

    override fun deleteSavedProduct(productCode: String): Completable =
        marketSelectionRepository.getMarket().flatMapCompletable { market ->
            savedProductsDao.deleteSavedProduct(
                locale = market.locale,
                productCode = productCode
            )
        }

    override fun deleteSavedProducts(productCodes: List<String>): Completable =
        marketSelectionRepository.getMarket().flatMapCompletable { market ->
            savedProductsDao.deleteSavedProducts(
                locale = market.locale,
                productCodes = productCodes
            )
        }

    /**
     * Takes the locale as a parameter instead of reading it from the current market.
     */
    override fun getConceptSavedCount(conceptCode: String, locale: String): LiveData<Int> =
        savedProductsDao.getConceptSavedCountByCode(locale, conceptCode)

    /**
     * isEmpty emits true when no record matches; NegateConceptSavedFlag turns that into true when
     * at least one record exists for the concept.
     */
    override fun isConceptSaved(conceptCode: String): Single<Boolean> =
        marketSelectionRepository.getMarket().flatMap { market ->
            savedProductsDao.getSingleRecordByConceptCode(market.locale, conceptCode)
                .isEmpty
                .map(NegateConceptSavedFlag)
        }

    /**
     * Same as isConceptSaved but matches on the product code, negated by NegateProductSavedFlag.
     */
    override fun isProductSaved(productCode: String): Single<Boolean> =
        marketSelectionRepository.getMarket().flatMap { market ->
            savedProductsDao.getSingleRecordByProductCode(market.locale, productCode)
                .isEmpty
                .map(NegateProductSavedFlag)
        }

    /**
     * The new quantity is passed to the DAO unchanged; no range is checked here.
     */
    override fun updateQuantity(productCode: String, quantity: Int): Completable =
        marketSelectionRepository.getMarket().flatMapCompletable { market ->
            savedProductsDao.updateQuantity(
                locale = market.locale,
                productCode = productCode,
                newQuantity = quantity
            )
        }

    /**
     * Applies one selected value to every listed code within the current locale.
     */
    override fun updateSelected(productCodes: List<String>, selected: Boolean): Completable =
        marketSelectionRepository.getMarket().flatMapCompletable { market ->
            savedProductsDao.updateSelected(
                locale = market.locale,
                productCodes = productCodes,
                newSelected = selected
            )
        }

    /**
     * The locale is fixed once the market emits; the resulting stream keeps following that
     * locale's rows, even if the market changes later.
     */
    override fun getSavedProducts(): Observable<List<SavedProductQuantityModel>> =
        marketSelectionRepository.getMarket().flatMapObservable { market ->
            savedProductsDao.getSavedProducts(market.locale)
                .map(SavedProductsToModelsMapper)
        }

    /**
     * Passes true so that only rows flagged as selected are returned, mapped in DAO order.
     */
    override fun getSelectedProducts(): Single<List<SavedProductQuantityModel>> =
        marketSelectionRepository.getMarket().flatMap { market ->
            savedProductsDao.getSelectedProducts(market.locale, true)
                .map(SelectedProductsToModelsMapper)
        }

    /**
     * Passes selected = true to the DAO, scoped to the current locale.
     */
    override fun removeSelected(): Completable =
        marketSelectionRepository.getMarket().flatMapCompletable { market ->
            savedProductsDao.removeSelected(
                locale = market.locale,
                selected = true
            )
        }

    /**
     * Passes selected = false, unlike removeSelected, which passes true.
     */
    override fun resetSelected(): Completable =
        marketSelectionRepository.getMarket().flatMapCompletable { market ->
            savedProductsDao.resetSelected(
                locale = market.locale,
                selected = false
            )
        }
}
