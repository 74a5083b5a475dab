/*
 * Converts raw chart models into pie-chart presentation models for the MPAndroidChart library.
 * execute maps each chart through toPresentationModel, which builds the data set via toPieDataSet,
 * colours slices through resolveColor and copies entries into legend rows. Slice labels carry
 * optional whole-number percentages from formatSlicePercentage, while the numeric slice values are
 * blanked by a formatter. The context is obtained from the provider lambda at every colour lookup.
 */
package cz.mitalor.feature.charts.domain.usecase

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import cz.mitalor.feature.charts.domain.model.ChartEntryEntity
import cz.mitalor.feature.charts.domain.model.ChartModel
import cz.mitalor.feature.charts.domain.model.ChartPresentationModel
import cz.mitalor.feature.charts.domain.model.LegendModel

class ChartToDataSetUseCaseImpl(
    private val contextProvider: () -> Context,
) : ChartToDataSetUseCase {

    override fun execute(charts: List<ChartModel>): List<ChartPresentationModel> {
        return charts.map { chart -> toPresentationModel(chart) }
    }

    private fun toPresentationModel(chartModel: ChartModel): ChartPresentationModel {
        val dataSet = toPieDataSet(chartModel.values, chartModel.showPercentages)
        // With an empty value list the placeholder slices keep the data set's default colours.
        if (chartModel.values.isNotEmpty()) {
            dataSet.colors = chartModel.values.map { resolveColor(it.colorId) }
        }
        // Leaves a visible gap between adjacent slices.
        dataSet.sliceSpace = 3f
        val data = PieData(dataSet)
        // Blanks every numeric slice value, so only the entry labels (the percentages, when
        // enabled) are drawn.
        data.setValueFormatter(object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String = ""
        })
        return ChartPresentationModel(
            period = chartModel.period,
            title = chartModel.title,
            chartData = data,
            total = chartModel.total,
            legendData = chartModel.values.map {
                LegendModel(
                    colorId = it.colorId,
                    legendName = "${it.legendName}:",
                    value = it.value
                )
            }
        )
    }

    private fun toPieDataSet(values: List<ChartEntryEntity>, showPercentages: Boolean): PieDataSet {
        val total = values.sumOf { it.value }
        // With no data, two placeholder slices are shown instead
        val entries = if (total == 0) {
            // The 1f slice fills the whole ring. 0f / 0f is NaN, which toInt turns into 0, so both
            // labels read "0%" when percentages are shown.
            listOf(
                PieEntry(0f, formatSlicePercentage(0f, total.toFloat(), showPercentages)),
                PieEntry(1f, formatSlicePercentage(0f, total.toFloat(), showPercentages)),
            )
        } else {
            values.map {
                // Example: values 1 and 2 give total 3, so the labels are 33.3→"33%" and
                // 66.7→"66%". Truncation means labels can sum to less than 100.
                PieEntry(it.value.toFloat(), formatSlicePercentage(it.value.toFloat(), total.toFloat(), showPercentages))
            }
        }
        // The empty label leaves the data set itself unnamed.
        val dataSet = PieDataSet(entries, "")
        // With percentages on, labels are drawn outside the slices, and the connector line is made
        // invisible.
        if (showPercentages) {
            dataSet.xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            dataSet.yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
            dataSet.valueTextSize = 12f
            dataSet.valueLineColor = Color.TRANSPARENT
        }
        return dataSet
    }

    /**
     * The result is truncated toward zero, not rounded. With percentages off, every label is an
     * empty string.
     */
    private fun formatSlicePercentage(value: Float, total: Float, showPercentages: Boolean): String =
        if (showPercentages) "${(value / total * 100).toInt()}%" else ""

    /**
     * id is a colour resource id, resolved against whatever context the provider returns at call
     * time.
     */
    private fun resolveColor(id: Int) =
        ContextCompat.getColor(contextProvider(), id)
}
