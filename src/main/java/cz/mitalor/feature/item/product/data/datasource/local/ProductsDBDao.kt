/*
 * Room DAO for products. Writes replace rows that clash on the primary key; reads go by product
 * code or concept code, with list reads returned as Observables that emit again after the product
 * table changes.
 */
package cz.mitalor.feature.item.product.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.item.product.data.entity.database.product.ProductDbEntity
import io.reactivex.rxjava3.core.Observable

@Dao
internal interface ProductsDBDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProduct(product: ProductDbEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProducts(products: List<ProductDbEntity>)

    /**
     * Blocking read that returns null when no row has this code.
     */
    @Query("SELECT * FROM ProductDbEntity WHERE productCode = :productCode")
    fun getProductByCode(productCode: String): ProductDbEntity?

    @Query("SELECT * FROM ProductDbEntity WHERE productCode IN (:productCodes)")
    fun getObservableProductListByProductCode(productCodes: List<String>): Observable<List<ProductDbEntity>>

    /**
     * An empty concept list matches no rows, so the Observable emits an empty list.
     */
    @Query("SELECT * FROM ProductDbEntity WHERE conceptCode IN (:conceptCodes)")
    fun getProductListByConceptCodes(conceptCodes: List<String>): Observable<List<ProductDbEntity>>

    /**
     * Deletes every product row; price rows are left in place.
     */
    @Query("DELETE FROM ProductDbEntity")
    fun deleteProductDbEntities()
}
