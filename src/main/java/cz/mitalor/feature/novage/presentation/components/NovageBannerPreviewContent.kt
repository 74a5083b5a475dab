/*
 * Builds one NovageBanner from hard-coded sample labels, so the banner can be rendered without
 * loading real data.
 */
package cz.mitalor.feature.novage.presentation.components

import androidx.compose.runtime.Composable
import cz.mitalor.feature.novage.domain.model.NovAgeLabelsModel

// Sample banner content with a no-op click handler, used for previews.
@Composable
internal fun NovageBannerPreviewContent() {
    // Both arguments are positional, the labels model and then the empty lambda, so they must stay
    // in the order NovageBanner declares.
    NovageBanner(
        NovAgeLabelsModel(
            imageUrl = "https://cdn.example/productImage/?externalMediaId=product-management-media%2F44354%2FCZ%2F44354.png%3Fversion%3D1673860575&w=1080&bc=%23f5f5f5&ib=%23f5f5f5&h=1080&q=60",
            header = "DIGITAL skin DIAGNOSIS",
            body = "find YOUR PERFECT NOVAGE ROUTINE"
        ), {

        }
    )
}
