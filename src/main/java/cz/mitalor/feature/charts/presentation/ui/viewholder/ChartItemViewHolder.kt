/*
 * Passes each bound adapter item's chart to observers through LiveData, using postValue so binding
 * may happen on any thread.
 */
package cz.mitalor.feature.charts.presentation.ui.viewholder

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.charts.domain.model.ChartAdapterItemModel
import cz.mitalor.feature.charts.domain.model.ChartPresentationModel

class ChartItemViewHolder(view: View) : ItemViewHolder<ChartAdapterItemModel>(view) {

    private val mutableModel = MutableLiveData<ChartPresentationModel>()
    val model: LiveData<ChartPresentationModel> = mutableModel

    override fun setData(data: ChartAdapterItemModel?) {
        // A null item is ignored and the previous chart stays; posts made before the main thread
        // runs deliver only the last one.
        data?.let { mutableModel.postValue(it.chart) }
    }
}
