/*
 * Holds one customer profile read from or written to JSON with Gson, each property nullable so
 * that a key absent from the payload leaves that property null instead of failing.
 */
package cz.mitalor.oriflamebackend.model.customers

import com.google.gson.annotations.SerializedName

data class Profile(
    @SerializedName("ConsultantNumber") val consultantNumber: Long?,
    @SerializedName("CustomerId") val customerId: Long?,
    @SerializedName("CustomerType") val customerType: CustomerType?,
    @SerializedName("FirstName") val firstName: String?,
    @SerializedName("LastName") val lastName: String?,
    @SerializedName("Gender") val gender: Gender?,
    @SerializedName("SponsorNumber") val sponsorNumber: Long?,
    @SerializedName("Title") val title: String?,
    @SerializedName("UniqueId") val uniqueId: String?,
    @SerializedName("DisplayName") val displayName: String?,
    @SerializedName("Alias") val alias: String?,
    @SerializedName("TaxCode") val taxCode: String?,
    @SerializedName("TaxCode2") val taxCode2: String?,
    @SerializedName("BirthDate") val birthDate: String?,
    @SerializedName("PassportNumber") val passportNumber: String?,
    @SerializedName("PreferredLanguage") val preferredLanguage: String?,
    @SerializedName("Pin") val pin: String?,
    @SerializedName("SponsorName") val sponsorName: String?,
    @SerializedName("CareerTitle") val careerTitle: String?
)
