/*
 * Immutable value holding a build's flavor, ids, version data and switches; WeChat sharing
 * defaults to off.
 */
package cz.mitalor.app.model

import cz.mitalor.app.domain.model.AppFlavor

data class LegacyAppBuildConfig(
    val flavor: AppFlavor,
    val applicationId: String,
    val debug: Boolean,
    val versionCode: Int,
    val versionName: String,
    val pushNotificationEnabled: Boolean,
    val wechatSharingEnabled: Boolean = false
)
