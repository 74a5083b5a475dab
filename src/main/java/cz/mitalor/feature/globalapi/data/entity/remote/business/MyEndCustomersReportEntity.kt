/*
 * Gson fills this from the Records and TotalRecords keys, and total is taken as sent rather than
 * counted from records.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.business

import com.google.gson.annotations.SerializedName

data class MyEndCustomersReportEntity(
    @SerializedName("Records") val records: List<MyEndCustomersRecordEntity>,
    @SerializedName("TotalRecords") val total: Int,
)
