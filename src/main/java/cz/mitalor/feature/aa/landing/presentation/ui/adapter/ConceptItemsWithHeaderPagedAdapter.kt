/*
 * Shows a paged, two-column grid that mixes concept cards with a result-count row. Each list item
 * maps to view type 1 (concept) or 2 (count), and that type picks both the inflated layout and the
 * view holder. Concept holders report clicks through callbacks that post `DataEvent`s to the two
 * public LiveData streams. Pages arrive through `onChanged`, so the adapter can observe a
 * `LiveData<PagedList>` itself. `ConceptLayoutManager` reads the same view types so count rows
 * fill a whole grid row.
 */
package cz.mitalor.feature.aa.landing.presentation.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.app.ui.viewholder.ResultCountViewHolder
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.item.R
import cz.mitalor.feature.item.databinding.ItemAaItemConceptVerticalBinding
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterBulkItemModel
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterBulkItemModel.ConceptAdapterConceptItemModel
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterBulkItemModel.ConceptAdapterCountItemModel
import cz.mitalor.feature.item.product.presentation.model.BadgeClickedEventModel
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder
import cz.mitalor.presentation.databinding.ItemAaItemResultCountBinding

class ConceptItemsWithHeaderPagedAdapter(
	private val lifecycleOwner: LifecycleOwner,
	private val imageLoader: ImageLoader,
	private val savedProductsQuantityRepository: SavedProductsQuantityRepository
) : PagedListAdapter<ConceptAdapterBulkItemModel, RecyclerView.ViewHolder>(diffCallback), Observer<PagedList<ConceptAdapterBulkItemModel>> {

	/**
	 * Each click is wrapped in a `DataEvent` and sent with `postValue`, which delivers it on the
	 * main thread after the current frame rather than at once.
	 */
	private val conceptClickedEventSource = MutableLiveData<DataEvent<ConceptItemViewHolder.ConceptClickedEventData>>()
	val conceptClickedEvent: LiveData<DataEvent<ConceptItemViewHolder.ConceptClickedEventData>> = conceptClickedEventSource

	private val badgeClickedEventSource = MutableLiveData<DataEvent<BadgeClickedEventModel>>()
	val badgeClickedEvent: LiveData<DataEvent<BadgeClickedEventModel>> = badgeClickedEventSource

	/**
	 * `getItem` returns null for a placeholder that is not loaded yet, and the `else` branch gives
	 * it the concept layout.
	 */
	override fun getItemViewType(position: Int) =
		when (getItem(position)) {
			is ConceptAdapterConceptItemModel -> 1
			is ConceptAdapterCountItemModel -> 2
			else -> 1
		}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		val item = getItem(position)
		when (holder) {
			is ResultCountViewHolder -> holder.setData((item as ConceptAdapterCountItemModel).count)
			is ConceptItemViewHolder -> (item as? ConceptAdapterConceptItemModel)?.let { holder.setData(it.toConceptAdapterItemModel()) }
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		// Each branch assigns this once, so both holder types leave through the single return.
		val holder: ItemViewHolder<*>
		when (viewType) {
			1 -> {
				val binding: ItemAaItemConceptVerticalBinding = DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					R.layout.item_aa_item_concept_vertical,
					parent,
					false
				)
				// Setting the lifecycle owner lets the binding's LiveData expressions update while
				// that owner is active.
				binding.lifecycleOwner = lifecycleOwner
				// The two lambdas route this holder's concept and badge clicks into the
				// adapter-level event sources.
				holder = ConceptItemViewHolder(
					binding.root,
					imageLoader,
					savedProductsQuantityRepository,
					{ conceptClickedEventSource.postValue(DataEvent(it)) },
					{ badgeClickedEventSource.postValue(DataEvent(it)) }
				)
				// The layout binds against the holder, so it is stored on the binding after the
				// holder exists.
				binding.viewHolder = holder
			}
			2 -> {
				val binding: ItemAaItemResultCountBinding = DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					R.layout.item_aa_item_result_count,
					parent,
					false
				)
				binding.lifecycleOwner = lifecycleOwner
				holder = ResultCountViewHolder(binding.root)
				binding.viewHolder = holder
			}
			else -> {
				// Only 1 and 2 come from `getItemViewType`, so this is reached only if those
				// values diverge.
				throw IllegalStateException("Unsupported viewType in ConceptItemsWithHeaderPagedAdapter")
			}
		}
		return holder
	}

	/**
	 * Lets the adapter observe a LiveData of PagedList directly.
	 */
	override fun onChanged(list: PagedList<ConceptAdapterBulkItemModel>) {
		// Lets the adapter be passed straight to `observe`; `submitList` diffs the new page list
		// on a background thread.
		submitList(list)
	}

	/**
	 * Custom layout manager to control grid span size in the PagedAdapter.
	 */
	inner class ConceptLayoutManager(context: Context) : GridLayoutManager(context, 2) {
		init {
			// Count rows take both columns and concept items take one. For example, a count at
			// position 0 fills the first row, and positions 1 and 2 share the next row.
			spanSizeLookup = object : SpanSizeLookup() {
				override fun getSpanSize(position: Int) =
					if (this@ConceptItemsWithHeaderPagedAdapter.getItemViewType(position) == 2) 2 else 1
			}
		}
	}

	companion object {
		/**
		 * Items count as the same when their ids match, so only those are compared by full
		 * equality to decide whether they need a rebind.
		 */
		private val diffCallback: DiffUtil.ItemCallback<ConceptAdapterBulkItemModel> =
			object : DiffUtil.ItemCallback<ConceptAdapterBulkItemModel>() {
				override fun areItemsTheSame(oldConcept: ConceptAdapterBulkItemModel, newConcept: ConceptAdapterBulkItemModel) =
					oldConcept.id == newConcept.id

				override fun areContentsTheSame(oldConcept: ConceptAdapterBulkItemModel, newConcept: ConceptAdapterBulkItemModel) =
					oldConcept == newConcept
			}
	}
}
