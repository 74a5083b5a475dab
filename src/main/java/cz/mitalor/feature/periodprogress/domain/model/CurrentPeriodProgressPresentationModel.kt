/*
 * Carries catalogue progress already formatted for display, alongside a day count and numeric
 * progress.
 */
package cz.mitalor.feature.periodprogress.domain.model

data class CurrentPeriodProgressPresentationModel(
    val catalogueCode: String,
    val dateProgressFormatted: String,
    val daysLeft: Int,
    val daysToGoFormatted: String,
    val progress: Int
)
