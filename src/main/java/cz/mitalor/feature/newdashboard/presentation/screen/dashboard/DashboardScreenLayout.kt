/*
 * Draws the dashboard screen from a DashboardScreenState and keeps no state of its own. While
 * loading it shows a centered spinner. Otherwise it shows a scrolling list: an optional banner on
 * top, one card per dashboard banner, then a bottom gap. Banner clicks are passed out as a Uri
 * through the single bannerClicked callback, so the caller decides what to open.
 */
package cz.mitalor.feature.newdashboard.presentation.screen.dashboard

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cz.mitalor.feature.newdashboard.presentation.screen.dashboard.components.card.DashboardBannerCard
import cz.mitalor.feature.newdashboard.presentation.screen.dashboard.model.DashboardScreenState
import cz.mitalor.feature.novage.presentation.components.NovageBanner
import com.galveza.core.ui.theme.AppTheme

@Composable
fun DashboardScreenLayout(screenState: DashboardScreenState, bannerClicked: (Uri) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // While loading, only the spinner is composed and the list is skipped entirely, so no
        // banner appears until isLoading turns false.
        if (screenState.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else {
            LazyColumn {
                item {
                    // The banner animates in or out as the model switches between null and
                    // non-null; the inner null check still guards the content itself.
                    AnimatedVisibility(screenState.novAgeLabelsModel != null) {
                        screenState.novAgeLabelsModel?.let {
                            // A click is dropped when novAgeUrl is null, so this banner can be
                            // shown without leading anywhere.
                            NovageBanner(model = it, onBannerClicked = { screenState.novAgeUrl?.let { it1 -> bannerClicked.invoke(it1) }
                            })
                        }
                    }
                }

                // Items are addressed by index only, and every card gets the same callback to
                // report its own Uri.
                items(screenState.dashboardBanners.size) { index ->
                    DashboardBannerCard(
                        screenState.dashboardBanners[index],
                        bannerClicked
                    )
                }
                // A trailing 24 dp spacer leaves room below the last card.
                item {
                    Spacer(modifier = Modifier.size(24.dp))
                }
            }
        }
    }

}

@Preview
@Composable
fun DashboardScreenLayoutPreview() {
    AppTheme {
    }
}
