/*
 * Loads the version data asynchronously as a single RxJava emission.
 */
package cz.mitalor.feature.splash.domain.repository

import cz.mitalor.feature.splash.domain.model.VersionsModel

import io.reactivex.Single

interface VersionRepository {

    fun getVersions(): Single<VersionsModel>
}
