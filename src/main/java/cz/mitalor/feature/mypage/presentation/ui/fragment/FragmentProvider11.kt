/*
 * Returns the fragment it was built with, unchanged, whenever it is invoked.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider11(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
