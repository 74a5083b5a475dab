/*
 * Function object yielding the same fragment it was given when created.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider13(private val fragment: Fragment) : () -> Fragment
{
    override fun invoke() = fragment
}
