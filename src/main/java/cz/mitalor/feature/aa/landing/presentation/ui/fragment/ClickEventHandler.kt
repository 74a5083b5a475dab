/*
 * Adapts a LandingFragment into a click-event callback, passing each
 * LandingFragmentViewModel.ClickEvent unchanged to the fragment's onClickEvent, with no filtering
 * or buffering.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import cz.mitalor.feature.aa.landing.presentation.viewmodel.LandingFragmentViewModel

internal class ClickEventHandler(private val fragment : LandingFragment)
  : (LandingFragmentViewModel.ClickEvent) -> Unit
{
    override fun invoke(event : LandingFragmentViewModel.ClickEvent) = dispatchClickEvent(event)
    private fun dispatchClickEvent(event : LandingFragmentViewModel.ClickEvent)
    {
        fragment.onClickEvent(event)
    }
}
