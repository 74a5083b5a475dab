/*
 * Binds a list-name item to a row view. The item is posted into observable LiveData for the view,
 * and a click passes the latest held item's name to the constructor callback.
 */
package cz.mitalor.feature.personalbeautystore.presentation.ui.viewholder

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.personalbeautystore.domain.model.ListNameAdapterItemModel

/**
 * View holder of a list name adapter item model.
 */
class ListNameViewHolder(
        view: View,
        private val onListNameClicked: (name: String) -> Unit
) : ItemViewHolder<ListNameAdapterItemModel>(view) {
    private val _itemModel = MutableLiveData<ListNameAdapterItemModel>()
    val itemModel : LiveData<ListNameAdapterItemModel> get() = _itemModel

    override fun setData(item: ListNameAdapterItemModel?) {
        _itemModel.postValue(item)
    }

    fun onListNameClicked() {
        // No callback fires until a posted item has been applied; postValue updates the value
        // later on the main thread, so an immediate click may still see the previous item.
        _itemModel.value?.let {
            onListNameClicked(it.name)
        }
    }
}
