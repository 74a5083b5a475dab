/*
 * Returns LegacyApp.appBuildConfig, read again on each access of legacyBuildConfig rather than
 * stored in this class.
 */
package cz.mitalor.oriflamebrowser.legacy.data.repository

import cz.mitalor.app.model.LegacyAppBuildConfig
import cz.mitalor.oriflamebrowser.legacy.LegacyApp

class LegacyBuildConfigRepositoryImpl : LegacyBuildConfigRepository {
    override val legacyBuildConfig: LegacyAppBuildConfig
        get() = LegacyApp.appBuildConfig
}
