/*
 * Checks that the use case turns chart models into a pie data set and legend rows. Each test
 * builds a two-entry chart through chart(), runs execute on a one-item list and reads the single
 * result. Values come through as floats, and labels are rounded percentages only when
 * showPercentages is set. Slice colours are resolved to colour ints, while the legend keeps the
 * resource ids. The legend row test inflates the data-binding layout, so there the tint comes from
 * the binding rather than from the use case.
 */
package cz.mitalor.feature.charts

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import cz.mitalor.feature.charts.databinding.ItemLegendBinding
import cz.mitalor.feature.charts.domain.model.ChartEntryEntity
import cz.mitalor.feature.charts.domain.model.ChartModel
import cz.mitalor.feature.charts.domain.model.ChartsPeriod
import cz.mitalor.feature.charts.domain.usecase.ChartToDataSetUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** How a KPI chart becomes pie slices and legend rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ChartToDataSetUseCaseImplTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The use case gets its context through a lambda, which here always returns the Robolectric
     * application.
     */
    private val useCase = ChartToDataSetUseCaseImpl { context }

    /**
     * The total passed to ChartModel is the sum of both entries, so chart(0, 0, ...) gives a zero
     * total, the case the placeholder test covers.
     */
    private fun chart(actives: Int, inactives: Int, showPercentages: Boolean) = ChartModel(
        ChartsPeriod.THIS_PERIOD, "Activity",
        listOf(ChartEntryEntity(R.color.colorPositiveKpi, "Actives", actives), ChartEntryEntity(R.color.redish, "Inactives", inactives)),
        actives + inactives, showPercentages
    )

    @Test
    fun slicesLegendAndPercentages() {
        val model = useCase.execute(listOf(chart(1, 3, showPercentages = true))).single()
        val data = model.chartData.dataSet

        assertEquals(listOf(1f, 3f), data.entries.map { it.value })
        // 1 of a total of 4 is 25% and 3 is 75%; the entries get these labels only because
        // showPercentages is true.
        assertEquals(listOf("25%", "75%"), data.entries.map { it.label })
        assertEquals(listOf(ContextCompat.getColor(context, R.color.colorPositiveKpi), ContextCompat.getColor(context, R.color.redish)), data.colors)
        // The legend keeps the colour resources, which its rows use as tints.
        assertEquals(listOf(R.color.colorPositiveKpi, R.color.redish), model.legendData.map { it.colorId })
        assertEquals(listOf("Actives:", "Inactives:"), model.legendData.map { it.legendName })
    }

    @Test
    fun aLegendRowIsTintedWithItsSliceColour() {
        val legend = useCase.execute(listOf(chart(1, 3, showPercentages = false))).single().legendData[1]
        // executePendingBindings runs the binding at once, so the colour filter is already set
        // when the assertion reads it.
        val row = ItemLegendBinding.inflate(LayoutInflater.from(context)).apply { model = legend; executePendingBindings() }

        val redish = ContextCompat.getColor(context, R.color.redish)
        // Index 1 is the Inactives entry, so the filter must carry the resolved redish colour in
        // SRC_ATOP mode.
        assertEquals(PorterDuffColorFilter(redish, PorterDuff.Mode.SRC_ATOP), row.ivLegend.colorFilter)
    }

    @Test
    fun anEmptyChartIsDrawnAsAPlaceholderWithoutLabels() {
        val data = useCase.execute(listOf(chart(0, 0, showPercentages = false))).single().chartData.dataSet

        // With a zero total the data set holds 0 and 1 instead of the entry values, so the pie
        // draws as one full slice, and both labels stay empty.
        assertEquals(listOf(0f, 1f), data.entries.map { it.value })
        assertEquals(listOf("", ""), data.entries.map { it.label })
    }
}
