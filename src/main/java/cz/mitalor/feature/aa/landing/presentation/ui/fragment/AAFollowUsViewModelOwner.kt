/*
 * Invoking it returns the wrapped fragment, which can serve as store owner.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment

internal class AAFollowUsViewModelOwner(
    private val fragment: Fragment
) : () -> Fragment by { fragment }
