/*
 * Returns its stored fragment on each call; the reference never changes after construction.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider15(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
