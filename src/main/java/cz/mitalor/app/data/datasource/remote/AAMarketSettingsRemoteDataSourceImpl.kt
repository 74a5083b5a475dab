/*
 * Looks up the selected market, then runs the market settings query with that market's id and
 * locale, and maps the GraphQL result into the domain settings model. getSettings chains the two
 * Singles, so an error in the market lookup or in the query fails the result, and only the first
 * response of the Apollo stream is used. toModel does all of the conversion. Optional blocks
 * become null or disabled when a part they need is missing, URL-typed fields become strings, and
 * the follow-us links are sorted by the network they lead to.
 */
package cz.mitalor.app.data.datasource.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx3.Rx3Apollo
import cz.mitalor.apollo.marketSettings.MarketSettingsQuery
import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel
import cz.mitalor.app.domain.model.ProductLaunchModel
import cz.mitalor.app.domain.model.StickyBannerLabelsModel
import cz.mitalor.app.domain.model.aa.AAMarketSettingsModel
import cz.mitalor.app.domain.model.aa.BenefitBannerModel
import cz.mitalor.app.domain.model.aa.IconicProductModel
import cz.mitalor.app.domain.model.aa.RegistrationModel
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import io.reactivex.rxjava3.core.Single

/**
 * Loads the anonymous area's settings of the selected market through the GraphQL market settings
 * query.
 */
class AAMarketSettingsRemoteDataSourceImpl(
    private val apolloClient: ApolloClient,
    private val marketSelectionRepository: MarketSelectionRepository
) : AAMarketSettingsRemoteDataSource {

    /**
     * A response without market settings fails the Single.
     */
    override fun getSettings(): Single<AAMarketSettingsModel> =
        marketSelectionRepository.getMarket().flatMap { market ->
            Rx3Apollo.from(apolloClient.query(MarketSettingsQuery(market.marketId, market.locale)))
                .firstOrError()
                .map { response ->
                    val marketSettings = response.data?.marketSettings
                    // requireNotNull throws an IllegalArgumentException inside map, and RxJava
                    // turns it into the Single's error. The message includes the whole response.
                    requireNotNull(marketSettings) { "Response has no market settings, response = $response" }
                    marketSettings.toModel()
                }
        }

    /**
     * A private extension on the generated query type, so the mapping reads the query's fields
     * directly. It is called once for each response.
     */
    private fun MarketSettingsQuery.MarketSettings.toModel(): AAMarketSettingsModel {
        // The links are turned into strings once and reused by the four network lookups below. An
        // empty list leaves every network URL null.
        val links = followUs.links.map { it.toString() }
        return AAMarketSettingsModel(
            isProductStandardsVisible = pdpStandards,
            // A banner needs both its text and its URL.
            benefitBanner = benefitBanner?.let { banner ->
                val text = banner.text
                val url = banner.url
                // An empty string counts as missing here as well, so a banner whose text is "" is
                // dropped.
                if (text.isNullOrEmpty() || url.isNullOrEmpty()) null else BenefitBannerModel(text, url)
            },
            recommendedConcepts = recommendedConcepts.mapNotNull { it.code },
            brands = brands.edges.map { it.node.id },
            landingVideoUrl = landingPageVideoUrl,
            landingVideoThumbnailUrl = landingPageVideoThumbnailUrl,
            catalogUrl = catalogLink,
            businessOpportunityUrl = businessOpportunityUrl,
            supportPhoneNumber = supportPhoneNumber,
            supportEmail = supportEmail,
            supportChatUrl = supportChatLink?.toString(),
            termsOfUseUrl = termsOfUseUrl,
            privacyPolicyUrl = privaciPolicyUrl,
            chooseActionRegistrationFlow = registrations,
            // A registration kind is offered when the settings describe it.
            registration = RegistrationModel(
                registerAsVipEnabled = register.asVIP != null,
                registerAsVipLearnMoreUrl = register.asVIP?.learnMoreLink?.toString(),
                registerAsVipRegisterUrl = register.asVIP?.registerLink?.toString(),
                registerAsBpEnabled = register.asBP != null,
                registerAsBpLearnMoreUrl = register.asBP?.learnMoreLink?.toString(),
                registerAsBpRegisterUrl = register.asBP?.registerLink?.toString()
            ),
            iconicProduct = iconicProduct.concept?.code?.let { IconicProductModel(it, iconicProduct.imageUrl) },
            // A launch is shown only with its image, title and button text.
            productLaunchModel = launch?.let { launch ->
                val imageUrl = launch.imageUrl
                val title = launch.title
                val button = launch.button
                // Only these three are required; the body, concept code and launch URL may stay
                // null. Unlike the banner, a launch with an empty title still passes.
                if (imageUrl == null || title == null || button == null) null
                else ProductLaunchModel(imageUrl, title, launch.body, button, launch.concept?.code, launch.buttonLaunchUrl)
            },
            showStickyBanner = aaIsNewOriAppShowSticky,
            stickyBanner = aaHeader?.let { header -> aaButton?.let { StickyBannerLabelsModel(header, aaText, it) } },
            novAgeUrl = aaNovagePlusUrl,
            // The follow-us links are told apart by the network they lead to.
            followUsButtonsModel = FollowUsButtonsModel(
                facebookUrl = links.firstOrNull { it.contains("facebook.") },
                instagramUrl = links.firstOrNull { it.contains("instagram.") },
                telegramUrl = links.firstOrNull { it.contains("t.me/") || it.contains("telegram.") },
                vkUrl = links.firstOrNull { it.contains("vk.com") }
            ),
            followUsCustomProfileModel = FollowUsCustomProfileModel(
                enabled = followUs.customProfile != null,
                imageUrl = followUs.customProfile?.image?.toString(),
                facebookUrl = followUs.customProfile?.facebook?.toString(),
                instagramUrl = followUs.customProfile?.instagram?.toString()
            )
        )
    }
}
