/*
 * Room DAO for concepts and their categories. Inserts replace rows that clash on the primary key,
 * reads look up concepts and the product codes or category ids tied to one concept, and the
 * deletes carry no filter, so they clear whole tables.
 */
package cz.mitalor.feature.item.product.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.item.product.data.entity.database.CategoryDbEntity
import cz.mitalor.feature.item.product.data.entity.database.ConceptDbEntity
import io.reactivex.rxjava3.core.Observable

@Dao
internal interface ConceptsDBDao {
    /**
     * The Observable emits again whenever ConceptDbEntity changes; an empty code list matches no
     * rows.
     */
    @Query("SELECT * FROM ConceptDbEntity WHERE conceptCode IN (:conceptCodes)")
    fun getConceptsByConceptCode(conceptCodes: List<String>): Observable<List<ConceptDbEntity>>

    /**
     * Returns the rowid of the row written.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConcept(conceptDbEntity: ConceptDbEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertConcepts(conceptDbEntities: List<ConceptDbEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertCategories(categoryDbEntities: List<CategoryDbEntity>)

    /**
     * Reads productCode from the product table; it is synchronous, so Room rejects it on the main
     * thread unless main-thread queries are allowed.
     */
    @Query("SELECT productCode FROM ProductDbEntity WHERE conceptCode = :conceptCode")
    fun getProductIdsForConceptCode(conceptCode: String): List<String>

    @Query("SELECT id FROM CategoryDbEntity WHERE conceptCode = :conceptCode")
    fun getCategoryIdsForConceptCode(conceptCode: String): List<String>

    /**
     * Removes every category row, whichever concept it belongs to.
     */
    @Query("DELETE FROM CategoryDbEntity")
    fun deleteCategoryDbEntities()

    @Query("DELETE FROM ConceptDbEntity")
    fun deleteConceptDbEntities()
}
