/*
 * Room data-access interface for the cached store record, its product lists and their products,
 * with RxJava return types. Inserts overwrite rows whose keys clash, each delete clears a whole
 * table, and the reads are Observables that Room re-runs and re-emits whenever the queried tables
 * change.
 */
package cz.mitalor.feature.personalbeautystore.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cz.mitalor.feature.personalbeautystore.data.entity.database.PbsEntity
import cz.mitalor.feature.personalbeautystore.data.entity.database.PbsListEntity
import cz.mitalor.feature.personalbeautystore.data.entity.database.PplProductEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface PbsDBDao {
    /**
     * REPLACE makes a save with an existing primary key overwrite the stored row instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPbs(pbs: PbsEntity): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPbsLists(pbsLists: List<PbsListEntity>): Completable

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPbsConceptEntities(pbsConceptEntities: List<PplProductEntity>): Completable

    /**
     * Deletes every row, not only the rows of one sponsor.
     */
    @Query("DELETE FROM PbsEntity")
    fun deletePbsEntities(): Completable

    @Query("DELETE FROM PbsListEntity")
    fun deletePbsListEntities(): Completable

    @Query("DELETE FROM PplProductEntity")
    fun deletePbsConceptEntities(): Completable

    @Query("SELECT * FROM PbsListEntity WHERE sponsorId is :sponsorId")
    fun getPbsLists(sponsorId: String): Observable<List<PbsListEntity>>

    /**
     * When no row matches the sponsor, the defaults branch adds one placeholder row with empty
     * strings, a null description and cacheSaveTime 0, so the Observable emits that row instead of
     * nothing. UNION ALL pairs columns by position, so this column order must match the columns of
     * PbsEntity.
     */
    @Query(
        """
        WITH pbs AS (
            SELECT * FROM PbsEntity
        ),
        -- Returns default value if there are no rows to make sure Observable always returns something
        defaults AS (
            SELECT '' AS sponsorId,
                NULL AS description,
                '' AS profileUrl,
                '' as name,
                0 AS cacheSaveTime
        )
        
        SELECT * FROM pbs where sponsorId is :sponsorId
        UNION ALL
        SELECT * FROM defaults
        WHERE NOT EXISTS (SELECT * FROM PbsEntity where sponsorId is :sponsorId)
        """
    )
    fun getPbsEntityOrDefault(sponsorId: String): Observable<PbsEntity>

    /**
     * Room expands listNames into the IN clause, so an empty list matches no rows.
     */
    @Query("SELECT * FROM PplProductEntity WHERE listName IN (:listNames)")
    fun getPbsConcepts(listNames: List<String>): Observable<List<PplProductEntity>>
}
