/*
 * Holds the product page data: concept texts, brand id, the default product and the products,
 * which the mapper puts default first.
 */
package cz.mitalor.feature.aa.pdp.presentation.model

data class ProductPagePresentationModel(
        val name: String?,
        val description: String?,
        val ingredients: String?,
        val howToUse: String?,
        val defaultProduct: ProductPresentationModel,
        val brandId: String?,
        val products: List<ProductPresentationModel>
)
