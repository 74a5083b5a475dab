/*
 * Fetches landing page contents for the currently selected market from a GraphQL backend through
 * Apollo. The market from MarketSelectionRepository supplies the LandingPageQuery's market id and
 * locale, and the query runs through Apollo's HTTP cache. The first response is mapped to a
 * LandingPageContentsModel using the helper extensions for the banner, buttons, iconic product and
 * launch. A response without market settings fails the Single.
 */
package cz.mitalor.feature.aa.landing.data.datasource.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.rx3.Rx3Apollo

import cz.mitalor.apollo.landingPage.LandingPageQuery
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.model.RegistrationFlow
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.feature.aa.landing.domain.model.LandingPageContentsModel

import io.reactivex.rxjava3.core.Single

import java.util.concurrent.TimeUnit

class LandingPageContentsRemoteDataSourceImpl(
    private val client: ApolloClient,
    private val marketRepository: MarketSelectionRepository
) :
    LandingPageContentsRemoteDataSource {

    /**
     * Serves a cached HTTP response when one younger than 30 minutes exists, and goes to the
     * network otherwise.
     */
    private val cachePolicy = HttpCachePolicy.CACHE_FIRST.expireAfter(30, TimeUnit.MINUTES)

    /**
     * Each access calls getMarket() again and returns a fresh Single chain.
     */
    override val landingContent: Single<LandingPageContentsModel>
        get() = marketRepository.getMarket()
            .flatMap { queryLandingPage(it) }

    private fun queryLandingPage(market: Market): Single<LandingPageContentsModel> {
        val query = LandingPageQuery(market.marketId, market.locale)

        val cacheWatcher = client
            .query(query)
            .toBuilder()
            .httpCachePolicy(cachePolicy)
            .build()
            .watcher()

        // A watcher can keep emitting as the cache changes. firstOrError keeps only the first
        // response, then disposes the watcher, and turns an empty stream into an error.
        return Rx3Apollo.from(cacheWatcher)
            .map { it.toContentsModel() }
            .firstOrError()
    }

    private fun Response<LandingPageQuery.Data>.toContentsModel(): LandingPageContentsModel {
        val marketSettings = data?.marketSettings
        // requireNotNull throws IllegalArgumentException, which inside map becomes the Single's
        // error.
        requireNotNull(marketSettings) { "Response has no data, response = $this" }

        with(marketSettings) {
            // A null scanner flag maps to false and null registrations map to
            // RegistrationFlow.NONE.name. Concepts without a code and brand edges without a node
            // id are dropped.
            return LandingPageContentsModel(
                isScanningEnabled = isScannerEnabled ?: false,
                isProductStandardsVisible = pdpStandards,
                benefitBanner = benefitBanner?.toModel(),
                recommendedConcepts = recommendedConcepts.mapNotNull { it.code },
                brands = brands.edges.mapNotNull { it?.node?.id },
                landingVideoUrl = landingPageVideoUrl,
                landingVideoThumbnailUrl = landingPageVideoThumbnailUrl,
                businessOpportunityUrl = businessOpportunityUrl,
                supportPhoneNumber =  supportPhoneNumber,
                supportEmail = supportEmail,
                termsOfUseUrl = termsOfUseUrl,
                privacyPolicyUrl = privaciPolicyUrl,
                registrations =  registrations ?: RegistrationFlow.NONE.name,
                registrationButtons = getRegistrationButtons(),
                iconicProduct = getIconicProduct(),
                productLaunchModel = getProductLaunch()
            )
        }
    }
}
