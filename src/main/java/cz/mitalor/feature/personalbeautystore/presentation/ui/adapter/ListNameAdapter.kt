/*
 * Recycler adapter for list-name rows that turns row clicks into events. Each view holder receives
 * a callback that wraps the clicked name in a DataEvent and posts it to LiveData, which observers
 * read through listNameClicked.
 */
package cz.mitalor.feature.personalbeautystore.presentation.ui.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedataadapter.LiveDataItemAdapter
import cz.mitalor.feature.personalbeautystore.databinding.ItemListNameBinding
import cz.mitalor.feature.personalbeautystore.domain.model.ListNameAdapterItemModel
import cz.mitalor.feature.personalbeautystore.presentation.ui.viewholder.ListNameViewHolder

class ListNameAdapter(lifecycleOwner: LifecycleOwner) :
    LiveDataItemAdapter<ListNameAdapterItemModel, ListNameViewHolder, ItemListNameBinding>(
            lifecycleOwner,
            false) {

    /**
     * Kept private so that only the click callback writes to it; outside code sees only the
     * read-only listNameClicked.
     */
    private val mutableListNameClicked: MutableLiveData<DataEvent<String>> = MutableLiveData()
    val listNameClicked: LiveData<DataEvent<String>>
        get() = mutableListNameClicked

    override fun getLayoutId() = cz.mitalor.feature.personalbeautystore.R.layout.item_list_name

    override fun createViewHolderForDataBinding(dataBinding: ItemListNameBinding): ListNameViewHolder {
        // postValue may be called from any thread and delivers on the main thread later; several
        // quick posts can collapse into the last one.
        val eventHandler = { listName: String -> mutableListNameClicked.postValue(DataEvent(listName)) }
        // Sets the holder as a binding variable so the layout's expressions can reach it.
        return ListNameViewHolder(dataBinding.root, eventHandler).also { dataBinding.viewHolder = it }
    }
}
