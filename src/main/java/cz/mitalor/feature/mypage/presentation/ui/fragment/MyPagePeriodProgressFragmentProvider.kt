/*
 * Wraps a prebuilt fragment as a function that always returns that same instance.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment

class MyPagePeriodProgressFragmentProvider internal constructor(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
