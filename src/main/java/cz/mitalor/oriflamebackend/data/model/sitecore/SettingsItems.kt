/*
 * Gson binds each field to a JSON key that is a slash-separated path, such as
 * "Settings/FollowUs/Button1", so the key strings must match exactly.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

/**
 * Gson leaves a nullable field null when its path key is missing from the JSON.
 */
data class SettingsItems(
    @SerializedName("Settings")
    val settings: Settings,
    @SerializedName("Settings/FollowUs")
    val customProfile: FollowUsCustomProfile?,
    @SerializedName("Settings/FollowUs/Button1")
    val button1: FollowUsButton?,
    @SerializedName("Settings/FollowUs/Button2")
    val button2: FollowUsButton?,
    @SerializedName("Settings/FollowUs/Button3")
    val button3: FollowUsButton?,
    @SerializedName("Settings/FollowUs/Button4")
    val button4: FollowUsButton?,
    @SerializedName("Settings/NewProductLaunch")
    val newProductLaunch: NewProductLaunch?
)
