/*
 * Room DAO storing, for each catalogue code, whether that catalogue has been seen; the flag is
 * observed reactively and overwritten on conflict.
 */
package cz.mitalor.feature.aa.catalogue.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueSeenDbEntity
import io.reactivex.rxjava3.core.Observable

@Dao
interface SeenCatalogueDBDao {
    /**
     * Falls back to a row with seen 0 when the code has no entry, so the Observable emits at once;
     * that row's catalogueCode is not the requested one.
     */
    @Query(
        """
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
         """
    )
    fun getSeenCatalogueItem(catalogueCode: String): Observable<CatalogueSeenDbEntity>

    /**
     * REPLACE lets a repeated write for the same key overwrite the earlier flag.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContent(content: CatalogueSeenDbEntity)

    @Query("DELETE FROM CatalogueSeenDbEntity;")
    fun deleteCatalogueSeenDbEntities()
}
