/*
 * Gives back the single fragment it was built with on every call.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment

class SignOutRowFragmentProvider internal constructor(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
