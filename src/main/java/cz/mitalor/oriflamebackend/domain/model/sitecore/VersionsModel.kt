/*
 * Carries the latest and minimal version strings, plus optional OS and WebView minimums.
 */
package cz.mitalor.oriflamebackend.domain.model.sitecore

data class VersionsModel(
        val latest: String,
        val minimal: String,
        val osMinimalVersion: String?,
        val webViewMinimalVersion: String?
)
