/*
 * Immutable snapshot of current, latest and minimal version strings; only the two minimal OS and
 * WebView values may be null.
 */
package cz.mitalor.app.domain.model

data class VersionsModel (
    val currentVersion : String,
    val latestVersion : String,
    val minimalVersion : String,
    val currentOsVersion : String,
    val minimalOsVersion : String?,
    val currentWebViewVersion : String,
    val minimalWebViewVersion : String?
)
