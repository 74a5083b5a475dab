/*
 * Binds a list of search-query items through the shared LiveData item adapter. Each query row gets
 * its own view holder, and a tap on it is posted as a one-off event holding the query string.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.adapter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedataadapter.LiveDataItemAdapter
import cz.mitalor.feature.aa.landing.R
import cz.mitalor.feature.aa.landing.databinding.ItemAaItemSearchQueryBinding
import cz.mitalor.feature.aa.landing.presentation.model.SearchQueryAdapterModel
import cz.mitalor.feature.aa.landing.presentation.ui.viewholder.SearchQueryViewHolder

class SearchQueryAdapter(lifecycleOwner: LifecycleOwner) :
	LiveDataItemAdapter<SearchQueryAdapterModel, SearchQueryViewHolder, ItemAaItemSearchQueryBinding>(
		lifecycleOwner,
		false
	) {

	/**
	 * Each tap is wrapped in a `DataEvent` and sent with `postValue`.
	 */
	private val queryClickedEventSource = MutableLiveData<DataEvent<String>>()
	val queryClickedEvent: LiveData<DataEvent<String>> = queryClickedEventSource

	override fun getLayoutId() = R.layout.item_aa_item_search_query

	/**
	 * The click lambda is passed to the holder, and `also` stores that holder on the binding so
	 * the layout can call it.
	 */
	override fun createViewHolderForDataBinding(dataBinding: ItemAaItemSearchQueryBinding) =
		SearchQueryViewHolder(dataBinding.root) {
			queryClickedEventSource.postValue(DataEvent(it))
		}.also {
			dataBinding.viewHolder = it
		}
}
