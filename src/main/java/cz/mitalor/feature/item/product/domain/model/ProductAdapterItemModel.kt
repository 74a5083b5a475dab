/*
 * Adapter row for one product, with the id required by Identified; its three flags are
 * MutableLiveData that can change and be observed while id and product stay fixed.
 */
package cz.mitalor.feature.item.product.domain.model

import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedataadapter.model.Identified

/**
 * Data-class equality compares these LiveData holders by reference, not by their current values.
 */
data class ProductAdapterItemModel(
        override val id: String,
        val product: ProductItemModel,
        val selectable: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false),
        val isSelected: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false),
        val isAddToBaskedEnabled: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
) : Identified
