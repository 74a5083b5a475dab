/*
 * Immutable label set in which only the text may be null.
 */
package cz.mitalor.app.domain.model

data class StickyBannerLabelsModel(
    val header: String,
    val text: String?,
    val button: String
)
