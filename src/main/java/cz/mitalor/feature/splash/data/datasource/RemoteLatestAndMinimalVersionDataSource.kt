package cz.mitalor.feature.splash.data.datasource

import cz.mitalor.app.domain.repository.RequestsApplicationIdRepository
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.domain.model.sitecore.VersionsModel
import io.reactivex.rxjava3.core.Single

/**
 * Fetches latest-version requirements from the backend for the app id.
 */
class RemoteLatestAndMinimalVersionDataSource(
    private val backendLibrary: TallaviaBackendLibrary,
    private val requestsApplicationIdRepository: RequestsApplicationIdRepository,
) : LatestAndMinimalVersionDataSource {
    /**
     * Queries the backend with the app id from the requests application id repository.
     */
    override fun getLatestAndMinimalVersion(): Single<VersionsModel> =
        backendLibrary.getAvailableVersions(requestsApplicationIdRepository.appId)
}
