package cz.mitalor.synevision.network.model

import com.google.gson.annotations.SerializedName

/**
 * hasOneProduct checks only the first product's URL path, so it can be true alongside
 * hasMultiProducts. hasNoContent needs no products, plus both page image and number set.
 */
data class Extra(

		@SerializedName("products")
		val products: List<Product>? = null,

		@SerializedName("page")
		val page: Page? = null
) {

	/**
	 * @return if there is exactly one product with an URL path
	 */
	fun hasOneProduct(): Boolean = products?.getOrNull(0)?.product_url_path?.isNotEmpty() == true

	/**
	 * @return if there are more than one products (might contain some empty ones)
	 */
	fun hasMultiProducts() = products != null && products.size > 1

	/**
	 * @return if there is exactly one action in the page
	 */
	fun hasOneAction(): Boolean = page?.actions?.size == 1

	/**
	 * @return if there are more than one actions (might contain some empty ones)
	 */
	fun hasMultiActions() = page?.actions?.size != null && page.actions.size > 1

	/**
	 * @return if the first action of the page that has a type is a legacy action
	 */
	fun hasLegacyAction(): Boolean = page?.actions?.firstOrNull { it.type != null }?.type == ActionType.LEGACY

	/**
	 * @return if Marker doesn't have any product nor page url
	 */
	fun hasNoContent() = products.isNullOrEmpty() && page?.image != null && page.number != null
}
