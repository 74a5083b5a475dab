/*
 * Interface that supplies the legacy app build configuration behind an injectable abstraction.
 */
package cz.mitalor.oriflamebrowser.legacy.data.repository

import cz.mitalor.app.model.LegacyAppBuildConfig

interface LegacyBuildConfigRepository {
    val legacyBuildConfig: LegacyAppBuildConfig
}
