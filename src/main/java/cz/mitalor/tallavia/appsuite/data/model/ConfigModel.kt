/*
 * Carries a locale, an optional app-list transform, and an app id, null by default.
 */
package cz.mitalor.tallavia.appsuite.data.model

data class ConfigModel(
    val locale: String,
    val transformAppList: ((List<AppItemModel>) -> List<AppItemModel>)?,
    val hideOpenButtonForAppId: String? = null,
)
