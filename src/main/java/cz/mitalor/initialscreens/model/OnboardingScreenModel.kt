package cz.mitalor.initialscreens.model

import java.io.Serializable

/**
 * One onboarding page: string resources of its title and text. Stored in ISConfig, so Serializable.
 */
class OnboardingScreenModel(val title: Int, val text: Int) : Serializable
