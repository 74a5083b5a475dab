/*
 * Function object that always returns the fragment it was constructed with.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider1(private val fragment : Fragment) : () -> Fragment
{
    override fun invoke() = fragment
}
