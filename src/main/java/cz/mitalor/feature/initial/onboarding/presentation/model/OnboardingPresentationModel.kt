/*
 * Holds one onboarding page's title and body as ready-to-show strings.
 */
package cz.mitalor.feature.initial.onboarding.presentation.model

data class OnboardingPresentationModel(val title: String, val text: String)
