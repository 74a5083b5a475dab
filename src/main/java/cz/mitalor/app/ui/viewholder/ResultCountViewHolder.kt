/*
 * Republishes each non-null Int handed to setData through a read-only LiveData that the row's
 * views can observe.
 */
package cz.mitalor.app.ui.viewholder

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.livedataadapter.model.ItemViewHolder

class ResultCountViewHolder(
    view: View
) : ItemViewHolder<Int>(view) {
    private val mutableItemData = MutableLiveData<Int>()
    val itemData: LiveData<Int> = mutableItemData

    /**
     * Null input is ignored, so itemData keeps its last value.
     */
    override fun setData(data: Int?) {
        data?.let {
            mutableItemData.postValue(it)
        }
    }
}
