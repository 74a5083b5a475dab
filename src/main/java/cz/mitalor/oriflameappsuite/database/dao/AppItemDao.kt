/*
 * Room access to the app item table: a bulk insert, a full delete, and the same full select
 * returned either as observable LiveData or at once.
 */
package cz.mitalor.oriflameappsuite.database.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import cz.mitalor.oriflameappsuite.database.model.AppItem

@Dao
interface AppItemDao {

    /**
     * A row whose packageName already exists is replaced, so saving a list again updates rows
     * rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setAllItems(allItems: List<AppItem>)

    @Query("SELECT * FROM appItem")
    fun getAllItems(): LiveData<List<AppItem>>

    @Query("SELECT * FROM appItem")
    fun getAllItemsNow(): List<AppItem>

    @Query("DELETE FROM appItem")
    fun deleteAllItems()
}
