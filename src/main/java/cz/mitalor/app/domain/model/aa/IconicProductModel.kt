/*
 * Holds a concept code paired with an image URL that may be null.
 */
package cz.mitalor.app.domain.model.aa

data class IconicProductModel (
    val conceptCode: String,
    val imageUrl: String?
)
