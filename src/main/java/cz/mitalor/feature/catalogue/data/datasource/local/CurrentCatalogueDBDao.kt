/*
 * Room DAO for the current catalogue, stored as four linked levels: content, pages keyed by
 * contentEntityId, items keyed by contentPageEntityId, and visual aspects keyed by
 * contentPageItemEntityId. The content row is read as Observables that re-emit on table changes,
 * while child levels are fetched synchronously by parent id. Each delete clears exactly one table,
 * so a full reset needs all four.
 */
package cz.mitalor.feature.catalogue.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentDbEntity
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageDbEntity
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageItemDbEntity
import cz.mitalor.feature.catalogue.data.entity.database.CatalogueContentPageItemVisualAspectDbEntity
import io.reactivex.Observable

@Dao
interface CurrentCatalogueDBDao {

    /**
     * With an empty table this Observable emits nothing rather than null; with several rows only
     * the first is mapped.
     */
    @Query("SELECT * FROM CatalogueContentDbEntity ")
    fun getObservableItem(): Observable<CatalogueContentDbEntity?>

    /**
     * NOT EXISTS adds the defaults row only when catalogue is empty, so an empty table emits id 0,
     * null title and timestamp, while a filled table emits its first real row.
     */
    @Query("""
         WITH catalogue AS (
            SELECT id,
                   title,
                   timestamp,
                   catalogueCode
              FROM CatalogueContentDbEntity
         ),
         -- Returns default value (0, NULL, NULL) if there are no rows to make sure Observable always returns something
         defaults AS (
                SELECT 0 AS id,
                       NULL AS title,
                       NULL AS timestamp,
                       '' AS catalogueCode
         )

         SELECT * FROM catalogue
         UNION ALL
         SELECT * FROM defaults
         WHERE NOT EXISTS ( SELECT * FROM catalogue );

         """)
    fun getObservableItemWithDefaultIfEmpty(): Observable<CatalogueContentDbEntity>

    /**
     * Blocking list query that returns an empty list when no page matches; Room rejects it on the
     * main thread unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM CatalogueContentPageDbEntity WHERE contentEntityId = :contentId")
    fun getPagesForContent(contentId: Long): List<CatalogueContentPageDbEntity>

    @Query("SELECT * FROM CatalogueContentPageItemDbEntity WHERE contentPageEntityId = :pageId")
    fun getPageItemsForPage(pageId: Long): List<CatalogueContentPageItemDbEntity>

    @Query("SELECT * FROM CatalogueContentPageItemVisualAspectDbEntity WHERE contentPageItemEntityId = :pageItemId")
    fun getPageItemVisualAspectsForPageItem(pageItemId: Long): List<CatalogueContentPageItemVisualAspectDbEntity>

    /**
     * REPLACE removes any row with the same primary key before inserting; the returned row id can
     * serve as contentEntityId for the pages.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContent(content: CatalogueContentDbEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPage(page: CatalogueContentPageDbEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPageItem(item: CatalogueContentPageItemDbEntity): Long

    /**
     * Returns one row id per element, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPageItemVisualAspects(visualAspects: List<CatalogueContentPageItemVisualAspectDbEntity>): List<Long>

    @Query("DELETE FROM CatalogueContentDbEntity;")
    fun deleteCatalogueContentDbEntities()

    @Query("DELETE FROM CatalogueContentPageDbEntity;")
    fun deleteCatalogueContentPageDbEntities()

    @Query("DELETE FROM CatalogueContentPageItemDbEntity;")
    fun deleteCatalogueContentPageItemDbEntities()

    @Query("DELETE FROM CatalogueContentPageItemVisualAspectDbEntity")
    fun deleteCatalogueContentPageItemVisualAspectDbEntities()
}
