/*
 * One market's recommendation settings: a run flag plus antecedent-to-consequent pairs that can be
 * looked up in either direction.
 */
package cz.mitalor.app.domain.model

import com.google.gson.annotations.SerializedName

data class RecommendedProductsConfigValues(
    val market: String,

    val run: Boolean,

    @SerializedName("groups")
    val productsGroups: List<RecommendedProductsGroup>
) {
    /**
     * In both lookups, a missing key makes indexOf return -1, so the list access throws
     * IndexOutOfBoundsException; if a key appears more than once, the first pair is used.
     */
    fun getAntecedent(consequent: String): String =
        productsGroups[getConsequents().indexOf(consequent)].antecedent

    fun getAntecedents(): List<String> = productsGroups.map { it.antecedent }

    fun getConsequent(antecedent: String): String =
        productsGroups[getAntecedents().indexOf(antecedent)].consequent

    fun getConsequents(): List<String> = productsGroups.map { it.consequent }
}
