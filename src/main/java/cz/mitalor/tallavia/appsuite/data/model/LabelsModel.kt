/*
 * Keeps UI labels as a Room entity in table labels, built from backend LabelsData.
 */
package cz.mitalor.tallavia.appsuite.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import cz.mitalor.oriflamebackend.model.appsuite.LabelsData

@Entity(tableName = "labels")
data class LabelsModel(
    val title: String,
    val download: String,
    val open: String,
    val noApplications: String
) {
    /**
     * The id starts at 0 unless reassigned, so every row gets the same key.
     */
    @PrimaryKey
    var id: Int = 0
}

/**
 * Each null backend label becomes an empty string, so no model field is null.
 */
fun LabelsData.toModel() = LabelsModel(
    title = lblTitleTallaviaApps ?: "",
    download = lblDownload ?: "",
    open = lblOpen ?: "",
    noApplications = lblNoApplicationAvailable ?: "",
)
