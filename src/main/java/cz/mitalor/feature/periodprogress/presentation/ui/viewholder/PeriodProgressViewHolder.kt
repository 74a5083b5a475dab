/*
 * Binds a list item to the progress view model: each model handed to the holder is pushed into a
 * LiveData that the item's views observe.
 */
package cz.mitalor.feature.periodprogress.presentation.ui.viewholder

import android.view.View
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.periodprogress.domain.model.CurrentPeriodProgressPresentationModel
import cz.mitalor.feature.periodprogress.presentation.viewmodel.PeriodProgressViewModel

class PeriodProgressViewHolder(
    view: View
) : ItemViewHolder<CurrentPeriodProgressPresentationModel>(view), PeriodProgressViewModel {

    override val catalogueProgress = MutableLiveData<CurrentPeriodProgressPresentationModel>()

    override fun setData(model: CurrentPeriodProgressPresentationModel?) {
        // postValue hands the value to the main thread, so this may run off it; a null model is
        // passed through, and of several quick calls only the last is delivered.
        catalogueProgress.postValue(model)
    }
}
