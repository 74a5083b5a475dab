/*
 * Room data-access interface that caches the other store record per sponsor. It has a REPLACE
 * insert, a delete that empties the table, and a read that always emits one row.
 */
package cz.mitalor.feature.personalbeautystore.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import cz.mitalor.feature.personalbeautystore.data.entity.database.OAPbsEntity

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface PbsOADBDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOAPbs(pbs: OAPbsEntity): Completable

    @Query("DELETE FROM OAPbsEntity")
    fun deleteOAPbsEntities(): Completable

    /**
     * The defaults branch adds one placeholder row only when no OAPbsEntity matches the sponsor,
     * with empty strings, hasPpl 0 and cacheSaveTime 0. Columns are unioned by position, so their
     * order must line up with the table.
     */
    @Query(
        """
            WITH pbs AS (
            SELECT * FROM OAPbsEntity
        ),
        -- Returns default value if there are no rows to make sure Observable always returns something
        defaults AS (
            SELECT '' AS sponsorId,
                '' as sponsorName,
                '' as name,
                '' as description,
                0 as hasPpl,
                '' as url,
                '' as photoUrl,
                0 AS cacheSaveTime
        )
        
        SELECT * FROM pbs where sponsorId is :sponsorId
        UNION ALL
        SELECT * FROM defaults
        WHERE NOT EXISTS (SELECT * FROM OAPbsEntity where sponsorId is :sponsorId)
        """
    )
    fun getOAPbsEntityOrDefault(sponsorId:String): Observable<OAPbsEntity>
}
