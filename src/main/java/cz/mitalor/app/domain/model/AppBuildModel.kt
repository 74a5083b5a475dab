/*
 * Build settings of the app: flavor, identifiers, version, and debug and push switches.
 */
package cz.mitalor.app.domain.model

data class AppBuildModel(
    val flavor: AppFlavor,
    val applicationId: String,
    val debug: Boolean,
    val versionCode: Int,
    val versionName: String,
    val pushNotificationEnabled: Boolean,
    val webContentsDebuggingEnabled: Boolean
)
