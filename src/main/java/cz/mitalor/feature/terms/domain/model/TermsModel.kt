/*
 * One terms document, where header and footer may be null but body may not.
 */
package cz.mitalor.feature.terms.domain.model

data class TermsModel(
    val id: String,
    val header: String?,
    val body: String,
    val footer: String?,
)
