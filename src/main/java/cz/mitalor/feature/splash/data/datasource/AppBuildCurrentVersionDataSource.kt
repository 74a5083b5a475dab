/*
 * Supplies the AppBuild version name with every letter, hyphen and underscore removed, so
 * "1.4.0-debug" becomes "1.4.0".
 */
package cz.mitalor.feature.splash.data.datasource

import cz.mitalor.base.app.AppBuild

class AppBuildCurrentVersionDataSource(
    private val appBuild: AppBuild,
) : CurrentVersionDataSource {

    override fun getCurrentVersion(): String {
        return appBuild.versionName.replace(Regex("[-_A-Za-z]*"), "")
    }
}
