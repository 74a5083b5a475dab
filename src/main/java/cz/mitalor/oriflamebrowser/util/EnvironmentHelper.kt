/*
 * Maps the build flavor to a backend environment: "staging" and "uat" get their own enum entries,
 * and any unlisted flavor falls back to LIVE. The "dev" flavor builds a mixed environment from the
 * LIVE environment suffix and the DEV global API and notification center suffixes.
 */
package cz.mitalor.oriflamebrowser.util

import cz.mitalor.oriflamebackend.model.Environment
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.oriflamebrowser.BuildConfig

object EnvironmentHelper {

    // Picks the backend environment for the current build flavor
    fun getEnvironment(): Environment {
        return when(BuildConfig.FLAVOR) {
            "staging" -> EnvironmentEnum.STG
            "uat" -> EnvironmentEnum.UAT
            "dev" -> object : Environment {
                override val environmentSuffix: String
                    get() = EnvironmentEnum.LIVE.environmentSuffix
                override val globalApiSuffix: String
                    get() = EnvironmentEnum.DEV.globalApiSuffix
                override val notificationCenterSuffix: String
                    get() = EnvironmentEnum.DEV.notificationCenterSuffix
            }
            else -> EnvironmentEnum.LIVE
        }
    }
}
