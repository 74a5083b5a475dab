/*
 * Wraps an existing fragment as a function that returns that same instance.
 */
package cz.mitalor.feature.mypage.presentation.ui.fragment

import androidx.fragment.app.Fragment

class BrandPartnerMyPageFragmentProvider(private val fragment: Fragment) : () -> Fragment {
	override fun invoke(): Fragment {
		return fragment
	}

}
