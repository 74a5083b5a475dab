/*
 * Holds one push registration record keyed for Azure, which Gson reads and writes under
 * capitalized JSON keys. Objects can be built empty and filled property by property, or set in one
 * call through the full constructor.
 */
package cz.mitalor.oriflamebackend.model.azure

import com.google.gson.annotations.SerializedName

class DataForAzurePushModel {

    @SerializedName(value = "TemplateKey")
    var templateKey: String? = null

    @SerializedName(value = "ApplicationKey")
    var applicationKey: String? = null

    /**
     * Unlike the other properties this is a non-null Int, so a record without a Platform key keeps
     * 0.
     */
    @SerializedName(value = "Platform")
    var platform: Int = 0

    @SerializedName(value = "RegistrationId")
    var registrationId: String? = null

    @SerializedName(value = "DeviceToken")
    var deviceToken: String? = null

    @SerializedName(value = "Tags")
    var tags: Array<String>? = null

    @SerializedName(value = "UserId")
    var userId: String? = null

    /**
     * Gives Gson a no-argument constructor, so the declared defaults such as platform 0 apply
     * before the JSON values are set.
     */
    constructor()

    /**
     * Assigns every argument directly, with no checks or defaults. The tags array is stored as the
     * same reference that is passed in.
     */
    constructor(
        templateKey: String?,
        applicationKey: String?,
        platform: Int,
        registrationId: String?,
        deviceToken: String?,
        tags: Array<String>?,
        userId: String?
    ) : this() {
        this.templateKey = templateKey
        this.applicationKey = applicationKey
        this.platform = platform
        this.registrationId = registrationId
        this.deviceToken = deviceToken
        this.tags = tags
        this.userId = userId
    }
}
