/*
 * Holds a product's numeric code, image link, name and product link.
 */
package cz.mitalor.multipleaction.data.model

data class Product(val code: Int,
                   val imageUrl: String,
                   val name: String,
                   val productUrl: String)
