/*
 * Gson parses the Records array into typed row entities, and TotalRecords is stored as sent rather
 * than derived from the list size.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.business

import com.google.gson.annotations.SerializedName

data class PersonalGroupMMReportEntity(
    @SerializedName("Records") val records: List<PersonalGroupMMRecordEntity>,
    @SerializedName("TotalRecords") val total: Int,
)
