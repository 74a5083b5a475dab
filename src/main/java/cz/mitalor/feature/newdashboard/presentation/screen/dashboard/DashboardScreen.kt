/*
 * Gets the dashboard view model from Koin, starts its load once, and renders its screen state
 * inside the app theme.
 */
package cz.mitalor.feature.newdashboard.presentation.screen.dashboard

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import org.koin.androidx.compose.koinViewModel
import com.galveza.core.ui.theme.AppTheme

@Composable
fun DashboardScreen(
    bannerClicked: (Uri) -> Unit,
) {
    val viewModel = koinViewModel<DashboardViewModel>()

    // The Unit key runs load once each time this enters composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    AppTheme {
        DashboardScreenLayout(screenState = viewModel.screenState, bannerClicked = bannerClicked)
    }
}
