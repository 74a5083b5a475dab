/*
 * Closed set of navigation events for exhaustive when checks; only ErrorDialog carries data, a
 * resource ID to show.
 */
package cz.mitalor.feature.initial.screens.domain.model

import cz.mitalor.base.livedata.model.Event

sealed class MarketSelectionNavigationEvent : Event() {
    class Onboarding : MarketSelectionNavigationEvent()
    class ChooseMode : MarketSelectionNavigationEvent()
    class Login : MarketSelectionNavigationEvent()
    class ErrorDialog(val resId: Int) : MarketSelectionNavigationEvent()
}
