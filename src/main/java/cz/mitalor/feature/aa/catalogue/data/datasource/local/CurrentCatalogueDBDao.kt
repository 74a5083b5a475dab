/*
 * Room DAO for the stored current catalogue, a four-level hierarchy of content, pages, page items
 * and page actions, each level linked to its parent by the ids used in the lookups. Content is
 * observed reactively, pages and page items are read synchronously by parent id, and page actions
 * come as a re-emitting list. Inserts replace rows on key conflict, and clearing the data takes
 * one delete per table.
 */
package cz.mitalor.feature.aa.catalogue.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentDbEntity
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentPageDbEntity
import cz.mitalor.feature.aa.catalogue.data.entity.database.CatalogueContentPageItemDbEntity
import cz.mitalor.feature.aa.catalogue.data.entity.database.CataloguePageActionItemDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface CurrentCatalogueDBDao {

    /**
     * Room emits nothing for a single-entity Observable while the table is empty, so subscribers
     * wait until a row is written.
     */
    @Query("SELECT * FROM CatalogueContentDbEntity ")
    fun getObservableItem(): Observable<CatalogueContentDbEntity>

    /**
     * Adds a placeholder row only when the table is empty, so subscribers get an emission at once;
     * id 0 marks that nothing is stored.
     */
    @Query(
        """
         WITH catalogue AS (
            SELECT id,
                   title,
                   timestamp,
                   catalogueCode,
                   validFrom,
                   validTo
              FROM CatalogueContentDbEntity
         ),
         -- Returns default value (0, NULL, NULL) if there are no rows to make sure Observable always returns something
         defaults AS (
                SELECT 0 AS id,
                       NULL AS title,
                       NULL AS timestamp,
                       '' AS catalogueCode,
                       NULL as validFrom,
                       NULL as validTo
         )

         SELECT * FROM catalogue
         UNION ALL
         SELECT * FROM defaults
         WHERE NOT EXISTS ( SELECT * FROM catalogue );

         """
    )
    fun getObservableItemWithDefaultIfEmpty(): Observable<CatalogueContentDbEntity>

    /**
     * These are blocking reads, so they must run off the main thread; an unknown id gives an empty
     * list.
     */
    @Query("SELECT * FROM CatalogueContentPageDbEntity WHERE contentEntityId = :contentId")
    fun getPagesForContent(contentId: Long): List<CatalogueContentPageDbEntity>

    @Query("SELECT * FROM CatalogueContentPageItemDbEntity WHERE contentPageEntityId = :pageId")
    fun getPageItemsForPage(pageId: Long): List<CatalogueContentPageItemDbEntity>

    /**
     * Unlike the page lookups, this re-emits the list whenever the action table changes.
     */
    @Query("SELECT * FROM CataloguePageActionItemDbEntity WHERE contentPageEntityId = :pageId")
    fun getPageActionsItemsForPage(pageId: Long): Observable<List<CataloguePageActionItemDbEntity>>

    /**
     * Each delete empties one whole table, so a full reset needs all four calls.
     */
    @Query("DELETE FROM CatalogueContentDbEntity")
    fun deleteCatalogueContentDbEntities()

    @Query("DELETE FROM CatalogueContentPageDbEntity")
    fun deleteCatalogueContentPageDbEntities()

    @Query("DELETE FROM CatalogueContentPageItemDbEntity")
    fun deleteCatalogueContentPageItemDbEntities()

    @Query("DELETE FROM CataloguePageActionItemDbEntity")
    fun deleteCataloguePageActionItemDbEntities()

    /**
     * REPLACE overwrites a row with the same primary key; the returned Long is the row id, which
     * can serve as the parent id for children.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertContent(content: CatalogueContentDbEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPage(page: CatalogueContentPageDbEntity): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPageItem(item: CatalogueContentPageItemDbEntity): Long

    /**
     * The Completable performs the insert only when it is subscribed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPageActions(actions: List<CataloguePageActionItemDbEntity>): Completable
}
