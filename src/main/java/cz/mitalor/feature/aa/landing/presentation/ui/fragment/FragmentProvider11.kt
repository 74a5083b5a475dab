/*
 * Returns the very fragment instance captured at construction, on every call.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider11(private val fragment: Fragment) : () -> Fragment
{
    override fun invoke() = fragment
}
