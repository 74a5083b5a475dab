/*
 * Builds one fixed legacy build configuration for a given flavor; only the push-notification flag
 * changes with the flavor.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.model.LegacyAppBuildConfig

object LegacyBuildConfigConverter {
    /**
     * This when is exhaustive, so every new flavor must be placed here; only STG, FRONTEND and
     * MOCKED get push turned off.
     */
    private fun AppFlavor.isLiveFlavor(): Boolean = when (this) {
        AppFlavor.STG, AppFlavor.FRONTEND, AppFlavor.MOCKED -> false
        AppFlavor.STORE,
        AppFlavor.RC,
        AppFlavor.UAT,
        AppFlavor.PAT,
        AppFlavor.DEV,-> true
    }
    fun create(flavor: AppFlavor) =
        LegacyAppBuildConfig(
            flavor = flavor,
            applicationId = "com.tallavia.tallavia",
            debug = false,
            versionCode = 40020500,
            versionName = "4.2.5.0",
            pushNotificationEnabled = flavor.isLiveFlavor(),
        )
}
