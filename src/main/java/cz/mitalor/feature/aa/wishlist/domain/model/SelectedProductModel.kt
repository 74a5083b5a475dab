/*
 * Carries a chosen product's code, optional name and quantity together.
 */
package cz.mitalor.feature.aa.wishlist.domain.model

public data class SelectedProductModel(
    public val productCode: String,
    public val productName: String?,
    public val quantity: Int,
)
