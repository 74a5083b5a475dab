/*
 * Navigates up through the fragment's NavController; findNavController throws if the fragment has
 * no navigation host.
 */
package cz.mitalor.feature.aa.registerwithsponsorid

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

class RegisterWithSponsorIdRouterImpl : RegisterWithSponsorIdRouter {
	override fun navigateUp(fragment: Fragment) {
		fragment.findNavController().navigateUp()
	}
}
