/*
 * Invoking returns the fragment given at construction, a possible store owner.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment

internal class LandingBenefitBannerViewModelOwner(
    private val fragment: Fragment
) : () -> Fragment by { fragment }
