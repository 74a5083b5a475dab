/*
 * Fetches app-suite data from the backend library as a Single, for the market derived from the
 * given locale string.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel
import io.reactivex.rxjava3.core.Single

class DownloadUseCaseImpl(private val downloader: TallaviaBackendLibrary) : DownloadUseCase {

    override fun execute(data: String): Single<AppSuiteModel> {
        return downloader.getAppSuiteData(data.getMarketFromLocale())
    }
}
