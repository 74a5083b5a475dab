/*
 * Builds the product page display model from a concept: map hands off to mapConcept, which copies
 * the concept's texts and sends the default product and each listed product through mapProduct.
 * Each product gets formatted prices, full-size and thumbnail image URLs from GetImageUrlUseCase,
 * a color label, a volume text and a discount flag. The product list is then reordered so the
 * default product, or the entry coded like the concept when there is no default, comes first.
 */
package cz.mitalor.feature.aa.pdp.domain.usecase

import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.model.ImageUrlsWithThumbnail
import cz.mitalor.feature.aa.pdp.domain.model.ProductColor
import cz.mitalor.feature.aa.pdp.presentation.model.ProductPagePresentationModel
import cz.mitalor.feature.aa.pdp.presentation.model.ProductPresentationModel
import cz.mitalor.feature.item.product.domain.model.ConceptModel
import cz.mitalor.feature.item.product.domain.model.ProductModel
import java.text.NumberFormat

class MapProductPageModelUseCaseImpl(
        private val getImageUrlUseCase: GetImageUrlUseCase
) : MapProductPageModelUseCase {

    override fun map(
            concept: ConceptModel,
            productCode: String,
            imageParameters: ImageParameters,
            thumbnailImageParameters: ImageParameters,
            formatter: NumberFormat
    ): ProductPagePresentationModel = mapConcept(
            concept = concept,
            imageParameters = imageParameters,
            thumbnailImageParameters = thumbnailImageParameters,
            priceFormatter = formatter
    )

    /**
     * The same image parameters and formatter serve the default product and the list, so the
     * default product can appear in both fields with identical values.
     */
    private fun mapConcept(
            imageParameters: ImageParameters,
            thumbnailImageParameters: ImageParameters,
            concept: ConceptModel,
            priceFormatter: NumberFormat
    ): ProductPagePresentationModel = ProductPagePresentationModel(
            name = concept.productName,
            description = concept.description,
            ingredients = concept.ingredients,
            howToUse = concept.howToUse,
            brandId = concept.brandId,
            defaultProduct = mapProduct(
                    product = concept.defaultProduct,
                    concept = concept,
                    imageParameters = imageParameters,
                    priceFormatter = priceFormatter,
                    thumbnailImageParameters = thumbnailImageParameters
            ),
            products = mapProducts(
                    products = concept.products,
                    imageParameters = imageParameters,
                    concept = concept,
                    priceFormatter = priceFormatter,
                    thumbnailImageParameters = thumbnailImageParameters
            )
    )

    private fun mapProducts(
            products: List<ProductModel>,
            imageParameters: ImageParameters,
            thumbnailImageParameters: ImageParameters,
            concept: ConceptModel,
            priceFormatter: NumberFormat
    ): List<ProductPresentationModel> = products
            .map {
                mapProduct(
                        product = it,
                        concept = concept,
                        imageParameters = imageParameters,
                        priceFormatter = priceFormatter,
                        thumbnailImageParameters = thumbnailImageParameters
                )
            }
            .moveSelectedFirst(
                    concept.defaultProduct?.productCode
                            ?: concept.conceptCode
            )

    /**
     * The product may be null when the concept has no default. In that case the code falls back to
     * the concept code, both prices become null, the texts become empty and isDiscounted is false.
     * isDiscounted is true whenever the two raw prices differ, e.g. base 10.0 and current 8.0, and
     * also when only one of them is present.
     */
    private fun mapProduct(
            product: ProductModel?,
            concept: ConceptModel,
            imageParameters: ImageParameters,
            thumbnailImageParameters: ImageParameters,
            priceFormatter: NumberFormat
    ): ProductPresentationModel = ProductPresentationModel(
            code = product?.productCode ?: concept.conceptCode,
            name = concept.productName,
            conceptCode = concept.conceptCode,
            price = priceFormatter.formatPrice(product?.currentPrice),
            basePrice = priceFormatter.formatPrice(product?.basePrice),
            imageUrlsWithThumbnail = buildImageUrls(
                    product?.imageUrl,
                    imageParameters,
                    thumbnailImageParameters
            ),
            colorAndCode = formatColorAndCode(product),
            volume = formatVolume(product),
            isDiscounted = product?.basePrice != product?.currentPrice,
            color = ProductColor(
                    hex = product?.colorHexCode,
                    name = product?.color,
                    imageURL = product?.colorImageUrl
            )
    )

    /**
     * Only the first product with a matching code moves to the front; the others keep their order,
     * e.g. codes [A, B, C] with C selected give [C, A, B]. Without a match the list is returned
     * unchanged.
     */
    private fun List<ProductPresentationModel>.moveSelectedFirst(
            selectedProductCode: String
    ): List<ProductPresentationModel> = find { product -> product.code == selectedProductCode }?.let { selectedProduct ->
        toMutableList().apply {
            remove(selectedProduct)
            add(0, selectedProduct)
        }
    } ?: this

    /**
     * Both URLs come from the same source image with different parameters, and a null result
     * becomes an empty string rather than null.
     */
    private fun buildImageUrls(
            imageUrl: String?,
            imageParameters: ImageParameters,
            thumbnailImageParameters: ImageParameters
    ) = ImageUrlsWithThumbnail(
            imageUrl = getImageUrlUseCase.getParametrizedUrl(imageUrl, imageParameters, true) ?: "",
            thumbnailUrl = getImageUrlUseCase.getParametrizedUrl(imageUrl, thumbnailImageParameters, true)
                    ?: ""
    )

    /**
     * A missing price stays null instead of becoming an empty string, and the formatter's locale
     * decides the text.
     */
    private fun NumberFormat.formatPrice(price: Double?): String? = price?.let { format(price) }

    /**
     * The non-short-circuit or checks both parts, and a missing volume or unit gives an empty
     * string. For example, volume " 50 " with unit "ml" gives "50 ml".
     */
    private fun formatVolume(product: ProductModel?): String =
            if (product?.volume.isNullOrEmpty() or product?.volumeUnit.isNullOrEmpty()) ""
            else "${product?.volume?.trim()} ${product?.volumeUnit?.trim()}"

    private fun formatColorAndCode(product: ProductModel?): String =
            product?.run {
                // For example, color "Red" and code "123" give "Red - 123"; a null product or
                // color gives an empty string.
                if (color != null) "$color - $productCode" else ""
            } ?: ""

}
