/*
 * A single antecedent-to-consequent product pair within a market's recommendation groups.
 */
package cz.mitalor.app.domain.model

data class RecommendedProductsGroup(
    val antecedent: String,
    val consequent: String
)
