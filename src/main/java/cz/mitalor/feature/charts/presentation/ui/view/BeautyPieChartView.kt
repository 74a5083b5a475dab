/*
 * Configures an MPAndroidChart PieChart as a static donut with no legend, description, rotation or
 * tap highlight, black 12-size slice labels, a hole of 55, and slices starting from 225 degrees.
 */
package cz.mitalor.feature.charts.presentation.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

import com.github.mikephil.charting.charts.PieChart

class BeautyPieChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : PieChart(context, attrs, defStyleAttr) {

    init {
        init()
        // An empty no-data text keeps the view blank until data is set.
        setNoDataText("")
        legend.isEnabled = false
        description.isEnabled = false
        setDrawSliceText(true)
        setEntryLabelTextSize(12f)
        setDrawEntryLabels(true)
        setEntryLabelColor(Color.BLACK)
        rotationAngle = 225f
        setTransparentCircleAlpha(0)
        holeRadius = 55f
        isRotationEnabled = false
        isHighlightPerTapEnabled = false
    }
}
