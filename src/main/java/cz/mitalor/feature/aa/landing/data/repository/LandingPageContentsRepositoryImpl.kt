/*
 * Serves landing-page contents from the remote source first, keeping the local source as a cache.
 * Each remote value overwrites the cached copy. When the remote source keeps failing, the cached
 * copy is returned instead.
 */
package cz.mitalor.feature.aa.landing.data.repository

import cz.mitalor.feature.aa.landing.data.datasource.local.LandingPageContentsLocalDataSource
import cz.mitalor.feature.aa.landing.data.datasource.remote.LandingPageContentsRemoteDataSource
import cz.mitalor.feature.aa.landing.domain.model.LandingPageContentsModel
import cz.mitalor.feature.aa.landing.domain.repository.LandingPageContentsRepository
import io.reactivex.rxjava3.core.Observable

class LandingPageContentsRepositoryImpl(
    private val remoteDataSource: LandingPageContentsRemoteDataSource,
    private val localDataSource: LandingPageContentsLocalDataSource
) : LandingPageContentsRepository {

    /**
     * retry(3L) resubscribes to the remote source up to three more times, so there are four
     * attempts in all before onErrorReturn falls back to the local copy.
     */
    override fun getContents(): Observable<LandingPageContentsModel> =
        remoteDataSource.landingContent.toObservable().retry(3L).doOnNext {
            // This runs only on a successful emission, so a failed attempt never overwrites the
            // cache.
            localDataSource.landingPageContents = it
        }.onErrorReturn { localDataSource.landingPageContents }
}
