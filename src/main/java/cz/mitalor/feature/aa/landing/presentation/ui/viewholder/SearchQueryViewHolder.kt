/*
 * Holds one search query row: setData stores the model in a LiveData, and onQueryClick later reads
 * that model back and passes its query string to the supplied callback.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.viewholder

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.app.ui.view.BoldFontedTextView
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.aa.landing.R
import cz.mitalor.feature.aa.landing.presentation.model.SearchQueryAdapterModel

class SearchQueryViewHolder(
        view: View,
        private val onItemClicked: (String) -> Unit
) : ItemViewHolder<SearchQueryAdapterModel>(view) {

    private val rootView: View = view
    private val mutableItemModel: MutableLiveData<SearchQueryAdapterModel> = MutableLiveData()
    val itemModel: LiveData<SearchQueryAdapterModel> = mutableItemModel

    override fun setData(model: SearchQueryAdapterModel?) {
        rootView.findViewById<BoldFontedTextView>(R.id.tv_query)?.text = ""

        // postValue delivers on the main thread later, so itemModel.value keeps the previous model
        // until then and a click in between uses it; a null model leaves the old one in place.
        model?.let {
            mutableItemModel.postValue(it)
        }
    }

    fun onQueryClick() {
        itemModel.value?.let { onItemClicked(it.query) }
    }
}
