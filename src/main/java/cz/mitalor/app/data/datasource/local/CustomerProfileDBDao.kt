/*
 * Room DAO for cached customer profiles. Inserts replace rows with the same key. The read emits
 * all rows and re-emits on every change. The delete clears the table when its Completable is
 * subscribed.
 */
package cz.mitalor.app.data.datasource.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.Companion.REPLACE
import androidx.room.Query
import cz.mitalor.app.data.entity.database.CustomerProfileDbEntity
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

@Dao
interface CustomerProfileDBDao {

    @Insert(onConflict = REPLACE)
    fun insertProfile(content: CustomerProfileDbEntity): Completable

    @Query("SELECT * FROM CustomerProfileDbEntity")
    fun getProfiles(): Observable<List<CustomerProfileDbEntity>>

    @Query("DELETE FROM CustomerProfileDbEntity")
    fun deleteEntities(): Completable
}
