/*
 * Room DAO for the seen flag of each catalogue, looked up by catalogueCode. The read query always
 * yields one row, so its Observable emits even for codes never stored, and REPLACE on insert
 * overwrites an existing row with the same key.
 */
package cz.mitalor.feature.catalogue.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueSeenDbEntity
import io.reactivex.Observable

@Dao
interface SeenCatalogueDBDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContent(content: CatalogueSeenDbEntity)

    /**
     * For a code with no stored row, the defaults row with seen 0 is emitted instead, and it
     * re-emits once a matching row is inserted.
     */
    @Query("""
        WITH catalogueSeen AS (
            SELECT catalogueCode,
                   seen
            FROM CatalogueSeenDbEntity
        ),
        defaults as (
            SELECT '' AS catalogueCode,
                0 AS seen
        )

         SELECT * FROM catalogueSeen WHERE catalogueCode = :catalogueCode
         UNION ALL
         SELECT * FROM defaults
         WHERE NOT EXISTS ( SELECT * FROM catalogueSeen WHERE catalogueCode = :catalogueCode);
         """)
    fun getSeenCatalogueItem(catalogueCode: String): Observable<CatalogueSeenDbEntity>

    @Query("DELETE FROM CatalogueSeenDbEntity;")
    fun deleteCatalogueSeenDbEntities()
}
