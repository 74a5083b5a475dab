/*
 * Builds the catalog address from the first emitted online base URI and the first market settings
 * value, appending the settings' catalog path to that base and emitting the result as a string.
 * The Single fails if either source completes without emitting, or if the settings carry no
 * catalog path.
 */
package cz.mitalor.feature.aa.catalog.domain.usecase

import cz.mitalor.app.domain.repository.AAMarketSettingsRepository
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Single

class GetCatalogUrlUseCaseImpl(
    private val onlineUrlRepository: OnlineUrlRepository,
    private val aaMarketSettingsRepository: AAMarketSettingsRepository
) : GetCatalogUrlUseCase {

    override fun getUrl(): Single<String> {
        return onlineUrlRepository.getOnlineBaseUri()
            .firstOrError()
            .flatMap { onlineBaseUri ->
                aaMarketSettingsRepository.marketSettings
                    .map { marketSettings ->
                        marketSettings.catalogUrl?.let { catalogUrl ->
                            onlineBaseUri.buildUpon()
                                .appendEncodedPath(catalogUrl.removePrefix("/"))
                                .build()
                                .toString()
                        } ?: throw NullPointerException("catalogUrl is null")
                    }
                    .firstOrError()
            }
    }
}
