/*
 * Holds two boolean switches, isWeRecommendSwitched and isBrandSwitched, compared by value.
 */
package cz.mitalor.feature.aa.landing.domain.model

data class FirebaseRemoteConfigModel(
    val isWeRecommendSwitched: Boolean,
    val isBrandSwitched: Boolean
)
