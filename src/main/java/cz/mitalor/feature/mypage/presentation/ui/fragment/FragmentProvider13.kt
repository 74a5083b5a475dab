/*
 * Hands back the one fragment passed in at construction on every invocation.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProvider13(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
