/*
 * Gson target for the innermost settings object, reached through SettingsModel, SettingsItems and
 * Settings. Missing keys leave fields null, and VuforiaEnabled stays a string while termsEnabled
 * is a Boolean.
 */
package cz.mitalor.oriflamebackend.model

import com.google.gson.annotations.SerializedName

class SettingsValues {
    @SerializedName("mode_selector")
    var modeSelector: String? = null

    @SerializedName("default_mode")
    var defaultMode: String? = null

    @SerializedName("VuforiaEnabled")
    var vuforiaEnabled: String? = null

    @SerializedName("vuforiaClientAccessKey")
    var vuforiaClientAccessKey: String? = null

    @SerializedName("vuforiaClientSecretKey")
    var vuforiaClientSecretKey: String? = null

    @SerializedName("TermsEnabled")
    var termsEnabled: Boolean? = null
}
