/*
 * Turns catalogue validity dates into display values. It strips the current year and leading zeros
 * from the code, formats the end date without its year, counts days left including the last day
 * and computes the percent of the period elapsed. Subclasses supply only the two format resource
 * ids. Every day count compares dates at the start of the day, so the time of day is ignored and
 * results change with the current clock.
 */
package cz.mitalor.feature.periodprogress.data.builder

import androidx.annotation.StringRes
import cz.mitalor.app.domain.usecase.GetDateTimeFormatByMarketLocaleUseCase
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.periodprogress.domain.model.CatalogueProgressModel
import cz.mitalor.feature.periodprogress.domain.model.CurrentPeriodProgressPresentationModel
import org.joda.time.DateTime
import org.joda.time.Days
import java.util.Locale
import kotlin.math.roundToInt

abstract class CurrentPeriodProgressBuilderImpl(
    private val getDateTimeFormatUseCase: GetDateTimeFormatByMarketLocaleUseCase,
    private val stringRepository: StringRepository
) : CurrentPeriodProgressBuilder {

    override fun build(
        locale: Locale,
        model: CatalogueProgressModel
    ): CurrentPeriodProgressPresentationModel =
        buildProgressModel(model, locale)

    @get:StringRes
    abstract val progressDateResId: Int

    @get:StringRes
    abstract val progressDaysToGoResId: Int

    // Formatted date with the year part removed
    private fun formatValidToDate(locale: Locale, validTo: DateTime?): String =
        if (validTo != null) {
            // The replace removes every occurrence of the year's digits, so "12. 5. 2024" becomes
            // "12. 5." once trimmed.
            getDateTimeFormatUseCase.get(validTo, locale)
                .replace(validTo.year.toString(), "")
                .trim()
        } else {
            ""
        }

    private fun buildProgressModel(
        catalogueModel: CatalogueProgressModel,
        locale: Locale
    ): CurrentPeriodProgressPresentationModel {
        val catalogueCode = normalizeCatalogueCode(catalogueModel.catalogueCode)
        val validToDate = formatValidToDate(locale, catalogueModel.validTo)
        // The +1 counts the end day itself: ending today gives 1, ending tomorrow gives 2, and a
        // missing end date also gives 1.
        val daysToGo = daysUntil(catalogueModel.validTo) + 1
        val progressPercent = calculateProgressPercent(
            catalogueModel.validFrom,
            catalogueModel.validTo
        )
        // Both strings are filled with String.format, so each resource must take its arguments in
        // this order and type: the code and date as strings, then the day count as an integer.
        return CurrentPeriodProgressPresentationModel(
            catalogueCode = catalogueCode,
            dateProgressFormatted = String.format(
                stringRepository.getStringById(progressDateResId),
                catalogueCode,
                validToDate
            ),
            daysLeft = daysToGo,
            daysToGoFormatted = String.format(
                stringRepository.getStringById(progressDaysToGoResId),
                daysToGo
            ),
            progress = progressPercent
        )
    }

    private fun calculateProgressPercent(validFrom: DateTime?, validTo: DateTime?): Int {
        if (validFrom != null && validTo != null) {
            // A period that starts and ends on the same day is treated as one day, which avoids
            // dividing by zero.
            val totalDays = daysBetween(validFrom, validTo).takeIf { it != 0 } ?: 1
            val daysLeft = daysBetween(DateTime.now(), validTo)

            // Example: a 10-day period with 7 days left gives (10 - 7) * 100 / 10 = 30. The result
            // is not clamped, so it goes below 0 before validFrom and above 100 after validTo.
            return (((totalDays - daysLeft) * 100.0) / totalDays).roundToInt()
        }

        // If either date is missing, the progress is 0.
        return 0
    }

    // Strips the current year prefix and leading zeros from the catalogue code
    private fun normalizeCatalogueCode(catalogueCode: String): String =
        catalogueCode.removePrefix(DateTime.now().year.toString())
            .trim()
            .dropWhile { it == '0' }

    /**
     * The result is negative once validTo has passed.
     */
    private fun daysUntil(validTo: DateTime?): Int =
        if (validTo != null) {
            daysBetween(DateTime.now(), validTo)
        } else {
            0
        }

    /**
     * Both ends are moved to midnight in their own time zones, so only whole calendar days count.
     */
    private fun daysBetween(from: DateTime, to: DateTime): Int =
        Days.daysBetween(from.withTimeAtStartOfDay(), to.withTimeAtStartOfDay()).days
}
