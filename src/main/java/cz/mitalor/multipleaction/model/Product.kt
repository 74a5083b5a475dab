/*
 * Product data: a numeric code, image and product URLs, and a display name.
 */
package cz.mitalor.multipleaction.model

data class Product (
    val code: Int,
    val imageUrl: String,
    val name: String,
    val productUrl: String
)
