/*
 * Gson model of a customer profile as the remote API returns it. The map extension in
 * ProfileApiEntityKt turns it into CustomerProfileModel, and that model keeps only the identity,
 * title, customer type, name and sponsor fields.
 */
package cz.mitalor.feature.globalapi.data.entity.remote.customer

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields reflectively and skips Kotlin's null checks. An absent ConsultantNumber
 * or CustomerId therefore reads as 0 instead of failing, and a nullable field stays null when its
 * key is missing.
 */
internal data class ProfileApiEntity(
    @SerializedName("ConsultantNumber")
    val consultantNumber: Long,
    @SerializedName("CustomerId")
    val customerId: Long,
    @SerializedName("CustomerType")
    val customerType: CustomerTypeApiEntity?,
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("Gender")
    val gender: GenderApiEntity?,
    @SerializedName("SponsorNumber")
    val sponsorNumber: Long?,
    @SerializedName("Title")
    val title: String?,
    @SerializedName("UniqueId")
    val uniqueId: String?,
    @SerializedName("DisplayName")
    val displayName: String?,
    @SerializedName("Alias")
    val alias: String?,
    @SerializedName("TaxCode")
    val taxCode: String?,
    @SerializedName("TaxCode2")
    val taxCode2: String?,
    @SerializedName("BirthDate")
    val birthDate: String?,
    @SerializedName("PassportNumber")
    val passportNumber: String?,
    @SerializedName("PreferredLanguage")
    val preferredLanguage: String?,
    @SerializedName("Pin")
    val pin: String?,
    @SerializedName("SponsorName")
    val sponsorName: String?,
    @SerializedName("CareerTitle")
    val careerTitle: String?
)
