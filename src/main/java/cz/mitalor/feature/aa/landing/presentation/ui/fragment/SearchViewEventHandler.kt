/*
 * Adapts a LandingFragment into a search-view callback. Each
 * CustomLayoutSearchView.SearchViewEvent is handed unchanged to the fragment's onSearchViewEvent,
 * in arrival order.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.fragment

import cz.mitalor.feature.aa.landing.presentation.ui.view.CustomLayoutSearchView

internal class SearchViewEventHandler(private val fragment : LandingFragment)
  : (CustomLayoutSearchView.SearchViewEvent) -> Unit
{
    override fun invoke(event : CustomLayoutSearchView.SearchViewEvent)
      = dispatchSearchViewEvent(event)
    private fun dispatchSearchViewEvent(event : CustomLayoutSearchView.SearchViewEvent)
    {
        fragment.onSearchViewEvent(event)
    }
}
