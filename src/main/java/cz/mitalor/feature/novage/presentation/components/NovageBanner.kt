/*
 * Renders a clickable promotional card from a labels model: a cropped image strip on the left,
 * with an uppercase header and up to three lines of body text beside it, and a small arrow near
 * the right edge. The outer Box stacks two layers, the text row and an arrow layer, so the arrow
 * overlays the row instead of taking width in it. Every tap on the card goes to the caller's
 * callback. A preview renders the banner inside the app theme with sample labels.
 */
package cz.mitalor.feature.novage.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.galveza.core.ui.theme.ColorPalette
import cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel
import cz.mitalor.presentation.R
import com.galveza.core.ui.theme.AppTheme

/**
 * The clickable Surface overload is experimental in this Material version, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun NovageBanner(model: NovAgeLabelsModel, onBannerClicked: () -> Unit, modifier: Modifier = Modifier) {
    // Passing onClick to Surface makes the whole card, including image and arrow, a single touch
    // target.
    Surface(
        onClick = onBannerClicked,
        modifier = modifier
            .padding(15.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        color = MaterialTheme.colors.surface,
        elevation = 4.dp
    ) {
        Box(
            contentAlignment = Alignment.Center
        ) {
            // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, which is
            // in practice the text column's height; this gives the image's fillMaxHeight a bounded
            // height to fill.
            Row(
                modifier = modifier
                    .height(IntrinsicSize.Min)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Fixed at 80dp wide, the image stretches to the text's height and is cropped to
                // fill it, so its shown area grows with longer body text.
                AsyncImage(
                    modifier = Modifier
                        .width(80.dp)
                        .fillMaxHeight(),
                    model = model.imageUrl,
                    contentDescription = "",
                    contentScale = ContentScale.Crop,
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 35.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Uppercasing happens here at render time, so the model's text is shown in
                    // capitals whatever case it arrives in.
                    Text(
                        modifier = Modifier
                            .padding(top = 20.dp, bottom = 10.dp),
                        text = model.header.uppercase(),
                        style = MaterialTheme.typography.body1.copy(
                            color = ColorPalette.Gray05,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Bold,
                            lineHeight = 15.sp,
                            letterSpacing = 2.sp
                        ),
                    )
                    // Body text is capped at three lines. Longer text is cut off with the default
                    // overflow, so the row height stays bounded.
                    Text(
                        modifier = Modifier
                            .padding(bottom = 20.dp),
                        text = model.body.uppercase(),
                        maxLines = 3,
                        style = MaterialTheme.typography.body1.copy(
                            color = ColorPalette.Gray05,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Black,
                            lineHeight = 22.sp
                        ),
                    )
                }
            }
            // This layer fills the card width with 15dp end padding and aligns its content to the
            // center end. The arrow's right edge therefore sits 15dp from the card edge and is
            // vertically centered. The column's 35dp end padding leaves 20dp, of which the 6dp
            // arrow takes 6, so text stays 14dp clear of it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 15.dp),
                contentAlignment = Alignment.CenterEnd
            ) {
                // The arrow is decorative, so a null contentDescription keeps it out of
                // accessibility announcements.
                Icon(
                    modifier = Modifier
                        .width(6.dp)
                        .height(10.dp),
                    painter = painterResource(id = R.drawable.ic_arrow),
                    contentDescription = null,
                    tint = ColorPalette.Gray05
                )
            }
        }
    }
}

@Preview
@Composable
fun NovageBannerCardPreview() {
    AppTheme {
        NovageBanner(
            NovAgeLabelsModel(
                body = "SHAPE YOUR HOME WITH OUR PRODUCTS",
                header = "LET US IMPROVE OUR SERVICES FOR YOU",
                imageUrl = "https://cdn.example/assets/banner.jpg"
            ),
            onBannerClicked = { }
        )
    }
}
