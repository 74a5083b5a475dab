/*
 * Contract for the dashboard view model: a mutable screen state for the layout, plus a suspending
 * load.
 */
package cz.mitalor.feature.newdashboard.presentation.screen.dashboard

import androidx.lifecycle.ViewModel
import cz.mitalor.feature.newdashboard.presentation.screen.dashboard.model.DashboardScreenState

abstract class DashboardViewModel : ViewModel() {
    abstract var screenState: DashboardScreenState

    abstract suspend fun load()
}
