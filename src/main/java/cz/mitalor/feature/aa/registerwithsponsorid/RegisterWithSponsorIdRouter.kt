/*
 * Lets callers ask for back navigation from a fragment without touching the navigation library.
 */
package cz.mitalor.feature.aa.registerwithsponsorid

import androidx.fragment.app.Fragment

interface RegisterWithSponsorIdRouter {

	fun navigateUp(fragment: Fragment)
}
