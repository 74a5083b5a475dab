/*
 * Holds one fragment and hands back that identical instance whenever the function is called.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment

class MyPageNeedHelpFragmentProvider internal constructor(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
