package cz.mitalor.feature.splash.data.datasource

import cz.mitalor.oriflamebackend.domain.model.sitecore.VersionsModel
import io.reactivex.rxjava3.core.Single

/**
 * Abstraction for retrieving the backend-provided version thresholds.
 */
interface LatestAndMinimalVersionDataSource {
    /**
     * Fetches the latest, minimal, OS and WebView minimal versions.
     */
    fun getLatestAndMinimalVersion(): Single<VersionsModel>
}
