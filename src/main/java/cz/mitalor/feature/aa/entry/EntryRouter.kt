/*
 * Navigation the entry screen needs, with each call taking the fragment that starts it.
 */
package cz.mitalor.feature.aa.entry

import androidx.fragment.app.Fragment

interface EntryRouter {
    fun openMainFragment(caller: Fragment)
    fun openOnboarding(caller: Fragment)
}
