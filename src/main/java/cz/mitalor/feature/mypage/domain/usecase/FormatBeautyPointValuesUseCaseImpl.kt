/*
 * Formats personal and group beauty point values with a number format built from each culture the
 * repository emits, and pairs each string with a color resource chosen by the value's sign.
 * Because format maps the culture stream, each new culture re-formats the same model, and
 * formatKpiValue applies that shared format to each value.
 */
package cz.mitalor.feature.mypage.domain.usecase

import cz.mitalor.app.domain.repository.CultureRepository
import cz.mitalor.feature.mypage.R
import cz.mitalor.feature.mypage.domain.model.BeautyPointPresentationModel
import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiModel
import cz.mitalor.feature.mypage.domain.model.BeautyPointsKpiPresentationModel

import io.reactivex.rxjava3.core.Observable

import java.text.DecimalFormat
import java.text.NumberFormat

class FormatBeautyPointValuesUseCaseImpl(
    private val cultureRepository: CultureRepository
) : FormatBeautyPointValuesUseCase {

    override fun format(
        beautyPointsKpiModel: BeautyPointsKpiModel
    ): Observable<BeautyPointsKpiPresentationModel> =
        cultureRepository.culture.map { culture ->

            val numberFormat =
                (NumberFormat.getInstance() as DecimalFormat).apply bpFormat@{
                    // BP number format is built from the current culture settings
                    maximumFractionDigits = culture.beautyPointsFormatDecimal
                    // With no minimum, trailing fraction zeros are dropped: for a maximum of 2,
                    // 12.50 prints as 12.5 and 12.0 as 12.
                    minimumFractionDigits = 0
                    isGroupingUsed = true
                    groupingSize = culture.numberGroupSize

                    // The getter returns a copy of the symbols, so the edited copy must be
                    // assigned back or the separators would not take effect.
                    decimalFormatSymbols =
                        decimalFormatSymbols.apply formatSymbols@{
                            // Only the first character of each culture separator is used, and an
                            // empty separator string makes first() throw.
                            decimalSeparator = culture.numberFormatDecimalSeparator.first()
                            groupingSeparator = culture.numberGroupSeparator.first()
                        }
                    // The pattern's text around 'n' wraps negatives: for "(n)" with decimal
                    // separator ',', grouping separator ' ' and group size 3, -1234.5 prints as
                    // "(1 234,5)".
                    negativePrefix = culture.numberNegativePattern.substringBefore('n')
                    negativeSuffix = culture.numberNegativePattern.substringAfter('n')
                }

            BeautyPointsKpiPresentationModel(
                personalBeautyPoints =
                formatKpiValue(beautyPointsKpiModel.personalBeautyPoints, numberFormat),
                groupBeautyPoints =
                formatKpiValue(beautyPointsKpiModel.groupBeautyPoints, numberFormat)
            )
        }

    private fun formatKpiValue(value: Double, numberFormat: NumberFormat) =
        BeautyPointPresentationModel(
            // value is formatted before it is passed to the presentation model
            formattedValue = numberFormat.format(value),
            // text color depends on whether the kpi value is positive, negative or zero
            colorResId =
                when {
                    // NaN and -0.0 fail both comparisons and fall through to the neutral color.
                    value > 0 -> R.color.colorPositiveKpi
                    value < 0 -> R.color.colorNegativeKpi
                    else -> R.color.colorNeutralKpi
                }
        )
}
