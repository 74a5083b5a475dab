/*
 * Pairs a terms document id with whether it has been accepted.
 */
package cz.mitalor.feature.terms.domain.model

data class RequiredTermsModel(
    val id: String,
    val isAccepted: Boolean,
)
