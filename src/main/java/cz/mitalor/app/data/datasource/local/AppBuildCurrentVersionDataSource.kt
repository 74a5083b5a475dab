/*
 * Exposes the app's version name with all letters, hyphens and underscores removed, so
 * "1.2.3-beta" becomes "1.2.3".
 */
package cz.mitalor.app.data.datasource.local

import cz.mitalor.base.app.AppBuild

class AppBuildCurrentVersionDataSource(
    private val appBuild: AppBuild
) : CurrentVersionDataSource {

    override val currentVersion: String
        get() = appBuild.versionName.replace(Regex("[-_A-Za-z]*"), "")
}
