/*
 * Turns a catalogue's code and validity window into display data: a shortened counter, a localized
 * date text, days-left texts and an elapsed percentage. Text patterns come from the string
 * repository and are filled with the computed values. Each helper reads the current time itself.
 */
package cz.mitalor.feature.aa.catalogue.data.builder

import cz.mitalor.app.domain.repository.AAStringRepository
import cz.mitalor.app.domain.usecase.GetDateTimeFormatByMarketLocaleUseCase
import cz.mitalor.feature.aa.catalogue.R
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentModel
import cz.mitalor.feature.aa.catalogue.domain.model.CurrentCatalogueProgressModel
import org.joda.time.DateTime
import org.joda.time.Days
import java.util.Locale
import kotlin.math.roundToInt

class CurrentCatalogueProgressBuilderImpl(
    private val getDateTimeFormatUseCase: GetDateTimeFormatByMarketLocaleUseCase,
    private val stringRepository: AAStringRepository
) : CurrentCatalogueProgressBuilder {

    override fun build(locale: Locale, model: CatalogueContentModel): CurrentCatalogueProgressModel =
        with(model) {
            // Computed once because the counter is shown on its own and also inside the date text.
            val counter = getCounter(catalogueCode)
            CurrentCatalogueProgressModel(
                counter = counter,
                dateProgressFormatted = getDateProgressText(counter, locale, validTo),
                daysLeft = getDaysLeftValue(validTo),
                daysToGoFormatted = getCanBeRemovedText(validTo),
                progress = buildProgress(validFrom, validTo)
            )
        }

    /**
     * Both ends are cut to midnight, so time of day is ignored; the result is negative when to
     * precedes from.
     */
    private fun daysBetween(from: DateTime, to: DateTime) = Days.daysBetween(
        from.withTimeAtStartOfDay(),
        to.withTimeAtStartOfDay()
    ).days

    private fun getCounter(catalogueCode: String): String = catalogueCode.normalizeCatalogueCode()

    // Strips the current year prefix and any leading zeros from the catalogue code
    private fun String.normalizeCatalogueCode(): String {
        // A match of the current year is removed only at the start of the code. For example, "007"
        // without a year prefix becomes "7", and a code of only zeros becomes empty.
        val codeWithoutYear = removePrefix(DateTime.now().year.toString())
        return codeWithoutYear.trim().dropWhile { it == '0' }
    }

    private fun getDateProgressText(counter: String, locale: Locale, validTo: DateTime?): String =
        stringRepository.getStringById(R.string.aa_catalog_progress_date)
            .format(counter, getValidToText(locale, validTo))

    // Formatted end date without the year part
    private fun getValidToText(locale: Locale, validTo: DateTime?): String {
        return if (validTo != null) {
            with(getDateTimeFormatUseCase.get(validTo, locale)) {
                val year = validTo.year.toString()
                // Removes every occurrence of the year digits from the formatted text, then trims
                // the spaces left at the edges.
                replace(year, "").trim()
            }
        } else {
            ""
        }
    }

    /**
     * Adding one counts the end day itself: a window ending today gives 1, and a missing end date
     * also gives 1.
     */
    private fun getDaysLeftValue(date: DateTime?) = (date?.let { daysBetween(DateTime.now(), date) } ?: 0) + 1

    private fun getCanBeRemovedText(date: DateTime?) = stringRepository.getStringById(R.string.aa_catalog_progress_days_to_go).format(getDaysLeftValue(date))

    // Percentage of the validity period that has already elapsed
    private fun buildProgress(from: DateTime?, to: DateTime?): Int = if (from != null && to != null) {
        // A zero-length window counts as one day, so there is no division by zero. Example: a
        // 10-day window with 4 days left gives (10 - 4) * 100 / 10 = 60. The result is not
        // clamped.
        val totalDays = daysBetween(from, to).takeIf { it != 0 } ?: 1
        val now = DateTime.now()
        ((totalDays - daysBetween(now, to)) * 100.0 / totalDays).roundToInt()
    } else {
        0
    }
}
