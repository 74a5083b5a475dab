/*
 * Room DAO for product prices, keyed by product code. Rows that clash on the primary key are
 * replaced; single reads and writes block the caller, while bulk writes and multi-code reads go
 * through RxJava.
 */
package cz.mitalor.feature.item.product.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.item.product.data.entity.database.product.ProductPriceDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
internal interface ProductPricesDBDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductPrice(product: ProductPriceDbEntity)

    /**
     * Nothing is written until the returned Completable is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProductPrices(products: List<ProductPriceDbEntity>): Completable

    /**
     * Returns null when no price row exists for the code.
     */
    @Query("SELECT * FROM ProductPriceDbEntity WHERE productCode = :productCode")
    fun getProductPriceByProductCode(productCode: String): ProductPriceDbEntity?

    @Query("SELECT * FROM ProductPriceDbEntity WHERE productCode IN (:productCodes) ")
    fun getProductPricesByProductCode(productCodes: List<String>): Observable<List<ProductPriceDbEntity>>

    /**
     * Deletes every price row in the table.
     */
    @Query("DELETE FROM ProductPriceDbEntity")
    fun deleteProductPriceDbEntities()
}
