/*
 * Room DAO that reads brands and their concept rows by lists of ids as observables, and writes
 * both tables with inserts that replace on conflict.
 */
package cz.mitalor.feature.item.brand.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.item.brand.data.entity.database.BrandConceptsDbEntity
import cz.mitalor.feature.item.brand.data.entity.database.BrandDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface BrandsDBDao {

    /**
     * Ids with no stored row are just missing from the emitted list.
     */
    @Query("SELECT * FROM BrandDbEntity WHERE id IN (:ids)")
    fun getBrandsByIds(ids: List<String>): Observable<List<BrandDbEntity>>

    /**
     * Filters by owning brand, not by concept code.
     */
    @Query("SELECT * FROM BrandConceptsDbEntity WHERE brandId IN (:brandIds)")
    fun getBrandConcepts(brandIds: List<String>): Observable<List<BrandConceptsDbEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrands(brands: List<BrandDbEntity>): Completable

    /**
     * Because conceptCode is the primary key, inserting a code already stored under another brand
     * moves it to the new brand.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBrandConcepts(brandConcepts: List<BrandConceptsDbEntity>): Completable
}
