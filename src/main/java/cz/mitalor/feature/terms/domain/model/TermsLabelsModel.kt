/*
 * Holds a title plus accept and decline caption strings.
 */
package cz.mitalor.feature.terms.domain.model

data class TermsLabelsModel(
    val title: String,
    val accept: String,
    val decline: String,
)
