/*
 * Maps the app's build flavor to the backend environment it should talk to.
 */
package cz.mitalor.oriflamebrowser.legacy.util

import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.oriflamebackend.model.Environment
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.oriflamebrowser.legacy.LegacyApp

object EnvironmentHelper {

    fun getEnvironment(): Environment = when (LegacyApp.appBuildConfig.flavor) {
        AppFlavor.DEV -> EnvironmentEnum.DEV
        AppFlavor.UAT -> EnvironmentEnum.UAT
        AppFlavor.PAT -> EnvironmentEnum.PAT
        AppFlavor.STG -> EnvironmentEnum.STG
        else -> EnvironmentEnum.LIVE
    }

}
