/*
 * Maps an app flavor to a lowercase environment suffix string.
 */
package cz.mitalor.feature.globalapi.domain.model

import cz.mitalor.app.domain.model.AppFlavor

enum class GlobalApiEnvironment(val suffix: String) {
    LIVE("live"),
    UAT("uat"),
    PAT("pat"),
    STG("stg");
}

/**
 * UAT, STG and PAT each map to their own suffix, and any other flavor falls back to live.
 */
fun AppFlavor.mapToGlobalApiEnvironment(): String = when (this) {
    AppFlavor.UAT -> GlobalApiEnvironment.UAT.suffix
    AppFlavor.STG -> GlobalApiEnvironment.STG.suffix
    AppFlavor.PAT -> GlobalApiEnvironment.PAT.suffix
    else -> GlobalApiEnvironment.LIVE.suffix
}
