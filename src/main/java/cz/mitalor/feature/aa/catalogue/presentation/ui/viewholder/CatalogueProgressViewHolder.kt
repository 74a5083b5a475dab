/*
 * An adapter view holder that republishes each bound progress model as LiveData for observers to
 * render.
 */
package cz.mitalor.feature.aa.catalogue.presentation.ui.viewholder

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.aa.catalogue.domain.model.CurrentCatalogueProgressModel

class CatalogueProgressViewHolder(
    view: View
) : ItemViewHolder<CurrentCatalogueProgressModel>(view) {

    private val mutableProgress: MutableLiveData<CurrentCatalogueProgressModel> = MutableLiveData()
    val catalogueProgress: LiveData<CurrentCatalogueProgressModel> = mutableProgress

    override fun setData(model: CurrentCatalogueProgressModel?) {
        // postValue delivers on the main thread later. If several posts come before delivery,
        // observers get only the last one, and a null model is passed through unchanged.
        mutableProgress.postValue(model)
    }
}
