/*
 * Presents one stored fragment as a function that returns that same fragment each call.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment

class StickyBannerFragmentProvider internal constructor(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
