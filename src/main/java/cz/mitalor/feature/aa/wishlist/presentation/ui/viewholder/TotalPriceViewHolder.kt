/*
 * Exposes a row's total price as LiveData that bound views can observe.
 */
package cz.mitalor.feature.aa.wishlist.presentation.ui.viewholder

import android.view.View

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.livedataadapter.model.ItemViewHolder

class TotalPriceViewHolder(view: View) : ItemViewHolder<String>(view) {

    private val _totalPrice = MutableLiveData<String>()
    val totalPrice: LiveData<String> = _totalPrice

    /**
     * A null input is ignored, so the last posted price stays; postValue delivers it on the main
     * thread later.
     */
    override fun setData(newTotalPrice: String?) {
        newTotalPrice?.let {
            _totalPrice.postValue(it)
        }
    }
}
