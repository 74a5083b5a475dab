/*
 * Room DAO serving two tables, success plans and the success plan profile. Each table has its own
 * observed read, replacing insert and full delete. Nothing here ties the two tables together, so
 * clearing both takes both delete calls.
 */
package cz.mitalor.feature.mypage.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.feature.mypage.data.entity.database.SuccessPlanDbEntity
import cz.mitalor.feature.mypage.data.entity.database.SuccessPlanProfileDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface SuccessPlanDbDao {

    @Query("SELECT * FROM SuccessPlanDbEntity")
    fun getPlans(): Observable<List<SuccessPlanDbEntity>>

    /**
     * Returns a list even though profiles are inserted one at a time. Several profiles with
     * different keys can therefore build up until deleteProfile runs.
     */
    @Query("SELECT * FROM SuccessPlanProfileDbEntity")
    fun getProfiles(): Observable<List<SuccessPlanProfileDbEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProfile(item: SuccessPlanProfileDbEntity): Completable

    /**
     * Replaces any plan whose key already exists. Plans missing from the new list stay in the
     * table unless deletePlans ran first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPlans(items: List<SuccessPlanDbEntity>): Completable

    @Query("DELETE FROM SuccessPlanDbEntity")
    fun deletePlans(): Completable

    @Query("DELETE FROM SuccessPlanProfileDbEntity")
    fun deleteProfile(): Completable

}
