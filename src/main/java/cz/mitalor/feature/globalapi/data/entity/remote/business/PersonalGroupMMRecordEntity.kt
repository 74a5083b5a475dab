/*
 * Holds one personal group report row that Gson parses from JSON, matching each key exactly as
 * spelled in its SerializedName annotation, case included.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.business

import com.google.gson.annotations.SerializedName

data class PersonalGroupMMRecordEntity(
    @SerializedName("CustomerId") val customerId: Long,
    @SerializedName("SponsorId") val sponsorId: Long,
    @SerializedName("Title") val title: String,
    @SerializedName("TitleId") val titleId: Long,
    @SerializedName("InactivePeriods") val inactivePeriods: Int,
    @SerializedName("PersonalBp") val personalBp: Double,
    @SerializedName("PersonalBpMinus1") val personalBpMinus1: Double,
    @SerializedName("IsSponsor") val isSponsor: Boolean,
    @SerializedName("IsRecruit") val isRecruit: Boolean,
    @SerializedName("IsStarter") val isStarter: Boolean,
    @SerializedName("IsReactivate") val isReactivate: Boolean,
    @SerializedName("IsSalesForce") val isSalesForce: Boolean,
    @SerializedName("NumberOfVips") val numberOfVips: Int,
    @SerializedName("NumberOfNewVips") val numberOfNewVips: Int,
    @SerializedName("ConsultantNumber") val consultantNumber: Long,
    @SerializedName("ContactApproval") val contactApproval: Boolean,
    @SerializedName("PersonalWellnessSets") val personalWellnessSets: Int,
    @SerializedName("IsPbsOpen") val isPbsOpen: Boolean,
    @SerializedName("CustomerTypeId") val customerTypeId: Int,
    @SerializedName("NotMatchedCareerTitlePeriods") val notMatchedCareerTitlePeriods: Int,
)
