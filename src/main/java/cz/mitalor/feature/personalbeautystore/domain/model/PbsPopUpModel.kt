/*
 * Sponsor text, title, description and button state; only photoUrl and url may be null.
 */
package cz.mitalor.feature.personalbeautystore.domain.model

data class PbsPopUpModel(
    val sponsorText: String,
    val title: String,
    val description: String,
    val buttonEnabled: Boolean,
    val buttonHint: String,
    val buttonText: String,
    val photoUrl: String?,
    val url: String?
)
