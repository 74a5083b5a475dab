/*
 * Lambda delegate makes invoke return the wrapped fragment every time.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment

internal class LandingFragmentViewModelOwner(
    private val fragment: Fragment
) : () -> Fragment by { fragment }
