/*
 * Each invoke hands back the fragment captured by the constructor, unchanged.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentProvider15(private val fragment: Fragment) : () -> Fragment
{
    override fun invoke() = fragment
}
