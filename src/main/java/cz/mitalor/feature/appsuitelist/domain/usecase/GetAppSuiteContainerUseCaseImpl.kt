/*
 * Builds the app suite container for the currently selected market. The market's locale goes into
 * the configuration, the backend library is handed to the builder, and the main app's package id
 * is passed so that its open button is hidden. A successful call to get() builds a new container.
 */
package cz.mitalor.feature.appsuitelist.domain.usecase

import android.content.Context

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.tallavia.appsuite.AppSuiteContainer
import cz.mitalor.tallavia.appsuite.TallaviaAppSuiteContainer
import cz.mitalor.tallavia.appsuite.data.model.ConfigModel
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary

import io.reactivex.rxjava3.core.Single

class GetAppSuiteContainerUseCaseImpl(
    private val getContext: () -> Context,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val backendLibrary: TallaviaBackendLibrary,
) : GetAppSuiteContainerUseCase {

    override fun get(): Single<AppSuiteContainer> = marketSelectionRepository.getMarket()
        .map {
            // The context is fetched when the market arrives, not when the use case is created.
            // transformAppList is left null.
            TallaviaAppSuiteContainer.Builder.build(
                context = getContext(),
                config = ConfigModel(
                    locale = it.locale,
                    transformAppList = null,
                    hideOpenButtonForAppId = APP_ID,
                ), backendLib = backendLibrary,
            )
        }

    companion object {
        /**
         * Same package id as APP_ID in GetAppSuiteClickListenerUseCaseImpl.
         */
        private const val APP_ID = "com.tallavia.tallavia"
    }
}
