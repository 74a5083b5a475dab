/*
 * Immutable output of the progress builder, bound to the catalogue progress view holder.
 */
package cz.mitalor.feature.aa.catalogue.domain.model

data class CurrentCatalogueProgressModel(
    val counter: String,
    val dateProgressFormatted: String,
    val daysLeft: Int,
    val daysToGoFormatted: String,
    val progress: Int
)
