/*
 * Identified list row with an id, a name and an observable selection flag that starts at false.
 */
package cz.mitalor.feature.personalbeautystore.domain.model

import androidx.lifecycle.MutableLiveData
import cz.mitalor.base.livedata.ext.default
import cz.mitalor.base.livedataadapter.model.Identified

/**
 * copy() reuses the same selected LiveData unless a new one is passed, so toggling one copy also
 * changes the other.
 */
data class ListNameAdapterItemModel(
    override val id: String,
    val name: String,
    val selected: MutableLiveData<Boolean> = MutableLiveData<Boolean>().default(false)
) : Identified
