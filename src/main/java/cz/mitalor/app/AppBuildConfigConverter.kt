/*
 * Builds an AppBuildModel with fixed identity and version values, taking the push and
 * web-contents-debugging switches from the two flavor checks below.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.model.AppBuildModel
import cz.mitalor.app.domain.model.AppFlavor

object AppBuildConfigConverter {

    fun create(flavor: AppFlavor) = AppBuildModel(
        flavor = flavor,
        applicationId = "com.example.app",
        debug = false,
        versionCode = 50050304,
        versionName = "5.5.3.4",
        pushNotificationEnabled = isLiveFlavor(flavor),
        webContentsDebuggingEnabled = isNonStoreFlavor(flavor)
    )

    /**
     * The when is exhaustive over AppFlavor, so a new flavor will not compile until it is placed
     * in one group.
     */
    fun isLiveFlavor(flavor: AppFlavor) = when (flavor) {
        AppFlavor.STORE,
        AppFlavor.RC,
        AppFlavor.UAT,
        AppFlavor.PAT,
        AppFlavor.DEV -> true
        AppFlavor.STG,
        AppFlavor.FRONTEND,
        AppFlavor.MOCKED -> false
    }

    fun isNonStoreFlavor(flavor: AppFlavor) = flavor != AppFlavor.STORE
}
