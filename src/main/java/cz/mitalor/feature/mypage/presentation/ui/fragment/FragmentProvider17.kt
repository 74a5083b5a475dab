/*
 * Supplies the fragment captured at construction, the same instance on every call.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider17(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
