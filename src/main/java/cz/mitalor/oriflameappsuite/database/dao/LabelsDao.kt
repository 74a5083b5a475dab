/*
 * Room access to the labels table, which has one row per locale: an insert, a full delete, and
 * reads as LiveData, as a nullable snapshot, or as only the title column.
 */
package cz.mitalor.oriflameappsuite.database.dao

import android.arch.lifecycle.LiveData
import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.OnConflictStrategy
import android.arch.persistence.room.Query
import cz.mitalor.oriflameappsuite.database.model.Labels

@Dao
interface LabelsDao {

    /**
     * An existing row with the same locale is overwritten.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun setLabels(labels: Labels)

    @Query("SELECT * FROM labels")
    fun getLabels(): LiveData<Labels>

    /**
     * Null when the table is empty; if several locales are stored, only the first row of the
     * result is returned.
     */
    @Query("SELECT * FROM labels")
    fun getLabelsNow(): Labels?

    @Query("SELECT lblTitleTallaviaApps FROM labels")
    fun getLabelTitle(): String

    @Query("DELETE FROM labels")
    fun deleteAllLabels()
}
