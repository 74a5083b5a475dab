/*
 * Room queries over the labels table, exposed as LiveData or a one-shot RxJava Single, with
 * replacing inserts and a full delete.
 */
package cz.mitalor.tallavia.appsuite.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import cz.mitalor.tallavia.appsuite.data.db.AppSuiteDatabase.Companion.TABLE_NAME_LABELS
import cz.mitalor.tallavia.appsuite.data.model.LabelsModel
import io.reactivex.rxjava3.core.Single

@Dao
interface LabelsDao {

    @Query("SELECT * FROM $TABLE_NAME_LABELS")
    fun getAll(): LiveData<List<LabelsModel>>

    /**
     * LIMIT 1 has no ORDER BY, so which row comes back is not fixed; with no rows the LiveData
     * emits null.
     */
    @Query("SELECT * FROM $TABLE_NAME_LABELS LIMIT 1")
    fun getFirst(): LiveData<LabelsModel>

    @Query("SELECT * FROM $TABLE_NAME_LABELS LIMIT 1")
    fun getFirstSingle(): Single<LabelsModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(labels: LabelsModel)

    @Query("DELETE FROM $TABLE_NAME_LABELS")
    fun clear()
}
