package cz.mitalor.oriflamebackend.model.sitecore

/**
 * @property imageUrl is media url of product image
 * @property title Title of the product
 * @property body Description of the product.
 * @property btnText is the button text
 * @property btnConceptCode determines the clicked product.
 * @property btnUrl is the button url.
 */
data class ProductLaunchModel(
	val imageUrl: String,
	val title: String,
	val body: String?,
	val btnText: String,
	val btnConceptCode: String?,
	val btnUrl: String?
)
