/*
 * Builds the app's version snapshot by combining backend thresholds with the app, OS and WebView
 * versions read on the device. The backend thresholds and the current WebView version are zipped,
 * and both must succeed. The current app and OS versions are read synchronously inside the map.
 * The backend VersionsModel is copied field by field into the app-domain VersionsModel, which
 * shares its name.
 */
package cz.mitalor.feature.splash.data.repository

import cz.mitalor.app.data.datasource.local.CurrentOSVersionDataSource
import cz.mitalor.app.data.datasource.local.CurrentVersionDataSource
import cz.mitalor.app.data.datasource.local.CurrentWebViewVersionDataSource
import cz.mitalor.app.domain.model.VersionsModel
import cz.mitalor.app.domain.repository.VersionRepository
import cz.mitalor.feature.splash.data.datasource.LatestAndMinimalVersionDataSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

/**
 * Assembles version information from local sources and backend-provided requirements.
 */
class VersionRepositoryImpl(
    private val currentVersionDataSource: CurrentVersionDataSource,
    private val currentOSVersionDataSource: CurrentOSVersionDataSource,
    private val currentWebViewVersionDataSource: CurrentWebViewVersionDataSource,
    private val latestAndMinimalVersionDataSource: LatestAndMinimalVersionDataSource,
) : VersionRepository {
    /**
     * The getter builds a new Single on each access, and each subscription triggers a new backend
     * request. If either zipped source errors, nothing is emitted.
     */
    override val versions: Single<VersionsModel>
        get() =
        Singles.zip(
            latestAndMinimalVersionDataSource.getLatestAndMinimalVersion(),
            currentWebViewVersionDataSource.currentWebViewVersion,
        ).map { (latestAndMinimal, currentWebViewVersion) ->
            VersionsModel(
                currentVersion = currentVersionDataSource.currentVersion,
                latestVersion = latestAndMinimal.latest,
                minimalVersion = latestAndMinimal.minimal,
                currentOsVersion = currentOSVersionDataSource.currentOSVersion,
                minimalOsVersion = latestAndMinimal.osMinimalVersion,
                currentWebViewVersion = currentWebViewVersion,
                minimalWebViewVersion = latestAndMinimal.webViewMinimalVersion,
            )
        }
}
