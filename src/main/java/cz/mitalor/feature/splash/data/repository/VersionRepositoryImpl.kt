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
     * Zips the backend thresholds with the WebView version, so nothing emits until both succeed
     * and an error in either fails the whole result. App and OS versions are read inside map, only
     * after both arrive, once per subscription. Backend fields are copied into the app-level
     * VersionsModel, not the backend one.
     */
    override fun getVersions(): Single<VersionsModel> =
        Singles.zip(
            latestAndMinimalVersionDataSource.getLatestAndMinimalVersion(),
            currentWebViewVersionDataSource.getCurrentWebViewVersion(),
        ).map { (latestAndMinimal, currentWebViewVersion) ->
            VersionsModel(
                current = currentVersionDataSource.getCurrentVersion(),
                latest = latestAndMinimal.latest,
                minimal = latestAndMinimal.minimal,
                currentOs = currentOSVersionDataSource.getCurrentOSVersion(),
                minimalOs = latestAndMinimal.osMinimalVersion,
                currentWebView = currentWebViewVersion,
                minimalWebView = latestAndMinimal.webViewMinimalVersion,
            )
        }
}
