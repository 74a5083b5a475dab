/*
 * Declares storage for saved products that carry a quantity and a selection flag. Writes return
 * Completable, one-shot reads return Single, and the saved list is an Observable that can emit
 * more than once.
 */
package cz.mitalor.feature.aa.saved.products.domain.repository

import androidx.lifecycle.LiveData
import cz.mitalor.feature.aa.saved.products.domain.model.SavedProductQuantityModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

interface SavedProductsQuantityRepository {
    fun addNewProduct(product: SavedProductQuantityModel): Completable
    fun updateQuantity(productCode: String, newQuantity: Int): Completable
    fun deleteSavedProduct(productCode: String): Completable
    fun deleteSavedProducts(productCodes: List<String>): Completable
    fun isProductSaved(productCode: String): Single<Boolean>
    fun isConceptSaved(conceptCode: String): Single<Boolean>
    fun getSavedProducts(): Observable<List<SavedProductQuantityModel>>
    fun getSelectedProducts(): Single<List<SavedProductQuantityModel>>
    /**
     * Selection is tracked apart from saving. The selection methods below change that flag, and
     * getSelectedProducts reads it back.
     */
    fun updateSelected(productCodes: List<String>, selected: Boolean): Completable
    fun resetSelected(): Completable
    fun addAndSelect(conceptCode: String): Completable
    fun removeSelected(): Completable
    /**
     * Unlike the other reads, this count is returned as LiveData and is keyed by locale as well as
     * concept code.
     */
    fun getConceptSavedCount(conceptCode: String, locale: String): LiveData<Int>
}
