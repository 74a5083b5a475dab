/*
 * Pairs a list of products with a single page of actions.
 */
package cz.mitalor.multipleaction.data.model

data class MultiActionsModel(val product: List<Product>,
                             val page: Page)
