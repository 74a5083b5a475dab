/*
 * Room queries on the saved product table, each filtered by locale (inserts take the locale from
 * the row), so locales never mix. Writes return Completable, list reads stream as Observable or
 * resolve once as Single, keyed lookups return Maybe and the concept count is LiveData. Selection
 * is a per-row flag: updateSelected sets it, getSelectedProducts reads it, resetSelected clears it
 * and removeSelected deletes flagged rows.
 */
package cz.mitalor.feature.aa.saved.products.data.datasource

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.aa.saved.products.data.entity.SavedProductDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

@Dao
interface SavedProductsDBDao {

    /**
     * The key is locale plus productCode, so saving an already saved product replaces the whole
     * row, including its quantity and selected flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSavedProduct(product: SavedProductDbEntity): Completable

    @Query(" SELECT * FROM SavedProductDbEntity WHERE locale = :locale")
    fun getSavedProducts(locale: String): Observable<List<SavedProductDbEntity>>

    /**
     * Both key columns are matched, so at most one row returns; the Maybe completes empty when the
     * product is not saved.
     */
    @Query("SELECT * FROM SavedProductDbEntity WHERE locale = :locale AND productCode = :productCode")
    fun getSingleRecordByProductCode(locale: String, productCode: String): Maybe<SavedProductDbEntity?>

    /**
     * conceptCode is not part of the key, so several rows can match.
     */
    @Query("SELECT * FROM SavedProductDbEntity WHERE locale = :locale AND conceptCode = :conceptCode")
    fun getSingleRecordByConceptCode(locale: String, conceptCode: String): Maybe<SavedProductDbEntity?>

    /**
     * Room re-runs this count and emits again whenever the table changes.
     */
    @Query("SELECT COUNT(*) FROM SavedProductDbEntity WHERE locale = :locale AND conceptCode = :conceptCode")
    fun getConceptSavedCountByCode(locale: String, conceptCode: String): LiveData<Int>

    @Query("SELECT * FROM SavedProductDbEntity WHERE locale = :locale AND selected = :selected")
    fun getSelectedProducts(locale: String, selected: Boolean) : Single<List<SavedProductDbEntity>>

    /**
     * Writes the same flag to every row of the locale, so passing false clears the whole
     * selection.
     */
    @Query("UPDATE SavedProductDbEntity SET selected = :selected WHERE locale = :locale")
    fun resetSelected(locale: String, selected: Boolean): Completable

    @Query("""UPDATE SavedProductDbEntity SET quantity = :newQuantity 
            WHERE locale = :locale AND productCode = :productCode""")
    fun updateQuantity(locale: String, productCode: String, newQuantity: Int): Completable

    @Query("""UPDATE SavedProductDbEntity SET selected = :newSelected
            WHERE locale = :locale AND productCode in (:productCodes)""")
    fun updateSelected(locale: String,productCodes : List<String>, newSelected: Boolean): Completable

    @Query("DELETE FROM SavedProductDbEntity WHERE locale = :locale AND productCode = :productCode")
    fun deleteSavedProduct(locale: String, productCode: String): Completable

    @Query("DELETE FROM SavedProductDbEntity WHERE locale = :locale AND productCode in (:productCodes)")
    fun deleteSavedProducts(locale: String, productCodes: List<String>): Completable

    /**
     * Deletes rows whose flag equals the argument, so passing true removes the selected products.
     */
    @Query("DELETE FROM SavedProductDbEntity WHERE locale = :locale AND selected = :selected")
    fun removeSelected(locale: String, selected: Boolean): Completable

}
