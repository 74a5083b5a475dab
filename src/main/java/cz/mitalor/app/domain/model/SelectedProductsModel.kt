/*
 * Immutable holder pairing app and market IDs with products kept as one string.
 */
package cz.mitalor.app.domain.model

data class SelectedProductsModel(
    val appId: String,
    val marketId: String,
    val products: String,
)
