/*
 * Gson model of version thresholds whose properties differ from their JSON keys, for example
 * "current" maps to latest; every field is nullable.
 */
package cz.mitalor.oriflamebackend.data.model.sitecore

import com.google.gson.annotations.SerializedName

data class VersionsValues(
    @SerializedName("current")
    val latest: String? = null,
    @SerializedName("minimal")
    val minimal: String? = null,
    @SerializedName("os_minimal")
    val minimalOsVersion: String? = null,
    @SerializedName("webview_minimal")
    val webViewMinimalVersion: String? = null
)
