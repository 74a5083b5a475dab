/*
 * Holds the two boolean switches that LandingPageConfigRepository emits as landing page
 * configuration.
 */
package cz.mitalor.feature.aa.landing.domain.model

data class LandingPageConfigModel(
    val isWeRecommendSwitched: Boolean,
    val isBrandSwitched: Boolean
)
