/*
 * Returns its fragment when invoked, usable wherever a store owner is expected.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment

internal class NovAgeBannerViewModelOwner(
    private val fragment: Fragment
) : () -> Fragment by { fragment }
