/*
 * Loads the dashboard content and exposes it as one Compose state object that starts out loading.
 * load() starts a coroutine on the IO dispatcher that fetches banners, then a URI, then collects
 * labels, strictly in that order. Each step copies the current state, so fields set by earlier
 * steps survive later updates. The banner step clears the loading flag whether it succeeds or
 * fails.
 */
package cz.mitalor.feature.newdashboard.presentation.screen.dashboard

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import cz.mitalor.feature.newdashboard.domain.repository.DashboardBannersRepository
import cz.mitalor.feature.newdashboard.presentation.screen.dashboard.model.DashboardScreenState
import cz.mitalor.feature.novage.domain.repository.NovageBannerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardViewModelImpl(
    private val bannersRepository: DashboardBannersRepository,
    private val novAgeRepository: NovageBannerRepository
) : DashboardViewModel() {

    /**
     * Held in Compose state, so each reassignment below recomposes its readers; it starts loading,
     * with no banners and no labels.
     */
    override var screenState by mutableStateOf(
        DashboardScreenState(
            isLoading = true,
            dashboardBanners = emptyList(),
            novAgeLabelsModel = null
        )
    )

    override suspend fun load() {
        // load returns once this coroutine is launched, not when the data arrives, and the work is
        // cancelled along with viewModelScope.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val bannersResult = bannersRepository.getBanners()
                // Exactly one of these two branches runs, so the loading flag is always cleared,
                // and a failure shows an empty banner list.
                if (bannersResult.isSuccess) {
                    screenState = screenState.copy(
                        isLoading = false,
                        dashboardBanners = bannersResult.getOrThrow()
                    )
                }
                if (bannersResult.isFailure) {
                    screenState = screenState.copy(
                        isLoading = false,
                        dashboardBanners = emptyList()
                    )
                }

                try {
                    val uriResult = novAgeRepository.getUri()
                    // A failed Result leaves the state as it is; only a NullPointerException
                    // thrown by the call resets the URL to null, and other exceptions are not
                    // caught here.
                    if (uriResult.isSuccess) {
                        screenState = screenState.copy(
                            isLoading = false,
                            novAgeUrl = uriResult.getOrThrow()
                        )
                    }
                } catch (e: NullPointerException) {
                    screenState = screenState.copy(
                        isLoading = false,
                        novAgeUrl = null
                    )
                }

                try {
                    // collect suspends until the flow completes, and each emission replaces the
                    // labels while keeping the banners and URL set above.
                    novAgeRepository.getLabels().collect { labels ->
                        screenState = screenState.copy(
                            isLoading = false,
                            novAgeLabelsModel = labels
                        )
                    }
                } catch (e: NullPointerException) {
                    screenState = screenState.copy(
                        isLoading = false,
                        novAgeLabelsModel = null
                    )
                }
            }
        }
    }
}
