/*
 * Room queries over the app items table, read either as LiveData that re-emits when the table
 * changes or as a one-shot RxJava Single.
 */
package cz.mitalor.tallavia.appsuite.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.tallavia.appsuite.data.db.AppSuiteDatabase.Companion.TABLE_NAME_APP_ITEM
import cz.mitalor.tallavia.appsuite.data.model.AppItemModel
import io.reactivex.rxjava3.core.Single

@Dao
interface AppItemsDao {

    @Query("SELECT * FROM $TABLE_NAME_APP_ITEM")
    fun getAll(): LiveData<List<AppItemModel>>

    @Query("SELECT * FROM $TABLE_NAME_APP_ITEM")
    fun getAllSingle(): Single<List<AppItemModel>>

    /**
     * Rows sharing a packageName are overwritten; rows missing from the list stay unless clear
     * runs first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(allItems: List<AppItemModel>)

    @Query("DELETE FROM $TABLE_NAME_APP_ITEM")
    fun clear()
}
