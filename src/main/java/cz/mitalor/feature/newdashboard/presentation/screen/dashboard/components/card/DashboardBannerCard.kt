/*
 * Renders a tappable dashboard banner: an elevated Material surface holding a full-width image
 * loaded from the model's image URL, above a centered bold headline. The card does no navigation
 * itself; a tap parses the model's link into a Uri and hands it to the caller's callback. A second
 * function builds the card with sample values inside a MaterialTheme.
 */
package cz.mitalor.feature.newdashboard.presentation.screen.dashboard.components.card

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.galveza.core.ui.theme.ColorPalette
import cz.mitalor.feature.newdashboard.domain.model.DashboardBannerModel
import java.util.UUID

/**
 * Opting in is needed because the clickable Surface overload taking onClick is experimental in
 * this Material library.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DashboardBannerCard(
    model: DashboardBannerModel,
    onBannerClicked: (Uri) -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, then the 15dp padding is applied before fillMaxWidth, so
    // it acts as an outer margin around the card. The link is parsed on each tap, not during
    // composition.
    Surface(
        modifier = modifier
            .padding(15.dp)
            .fillMaxWidth(),
        onClick = { onBannerClicked(Uri.parse(model.link)) },
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colors.surface,
        elevation = 4.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // FillWidth scales the image to the card's width and keeps its aspect ratio, so the
            // image's height sets most of the card's height.
            AsyncImage(
                model = model.imageUrl,
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                text = model.headline,
                style = MaterialTheme.typography.h3.copy(
                    color = ColorPalette.Gray04,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

/**
 * The sample id is a fresh random UUID on each call, and the click lambda's Uri.EMPTY result is
 * discarded, so tapping does nothing here.
 */
@Composable
fun DashboardBannerCardPreview() {
    MaterialTheme {
        DashboardBannerCard(
            model = DashboardBannerModel(
                frontPageBannerId = UUID.randomUUID().toString(),
                headline = "Lorem ipsum! Akce 15% off",
                link = "https://banner.example",
                imageUrl = "https://images.example/banner-card-image.webp"
            ),
            onBannerClicked = { Uri.EMPTY }
        )
    }
}
