/*
 * Wraps a single concept code string in a value compared by value.
 */
package cz.mitalor.feature.aa.landing.domain.model

data class RecommendedConceptModel(
    val conceptCode: String,
)
