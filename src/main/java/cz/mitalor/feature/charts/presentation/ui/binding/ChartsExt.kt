/*
 * Data-binding adapter letting layouts bind pie data via the setDataAndNotify attribute. It
 * assigns the data and invalidates so the chart redraws with it.
 */
package cz.mitalor.feature.charts.presentation.ui.binding

import androidx.databinding.BindingAdapter
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData

@BindingAdapter("setDataAndNotify")
fun PieChart.setDataAndNotify(pieData: PieData?) {
    data = pieData
    invalidate()
}
