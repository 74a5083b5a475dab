/*
 * Shows a brand page in a RecyclerView as a brand header row, then a results count row, then one
 * row per concept. Concept lists arrive through onChanged as a LiveData observer, and header data
 * arrives through setHeader. Each of these replaces its state and redraws the whole list. Rows are
 * inflated with data binding, and each binding gets the shared lifecycle owner. Concept clicks and
 * badge clicks leave the adapter as DataEvent values on two exposed LiveData streams.
 */
package cz.mitalor.feature.aa.brand.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.app.ui.viewholder.ResultCountViewHolder
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.feature.aa.brand.domain.model.BrandPageModel
import cz.mitalor.feature.aa.brand.presentation.ui.viewholder.BrandHeaderViewHolder
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.aa_brand.R
import cz.mitalor.feature.aa_brand.databinding.BrandAaBrandHeaderViewBinding
import cz.mitalor.feature.item.databinding.ItemAaItemConceptVerticalBinding
import cz.mitalor.feature.item.product.domain.model.ConceptAdapterItemModel
import cz.mitalor.feature.item.product.presentation.model.BadgeClickedEventModel
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder.ConceptClickedEventData
import cz.mitalor.presentation.databinding.ItemAaItemResultCountBinding

class BrandDetailAdapter(
        private val lifecycleOwner: LifecycleOwner,
        private val imageLoader: ImageLoader,
        private val imageParameters: ImageParameters,
        private val getImageUrlUseCase: GetImageUrlUseCase,
        private val savedProductsQuantityRepository: SavedProductsQuantityRepository
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Observer<List<ConceptAdapterItemModel>> {

    /**
     * Null until setHeader is called. The header row is still shown in that case and binds null.
     */
    private var header: BrandPageModel? = null
    var locale: String? = null

    @LayoutRes
    private val headerLayoutRes: Int = R.layout.brand_aa_brand_header_view

    @LayoutRes
    private val resultCountLayoutRes: Int = R.layout.item_aa_item_result_count

    @LayoutRes
    private val conceptLayoutRes: Int = R.layout.item_aa_item_concept_vertical

    /**
     * Concepts for the rows from position 2 on, holding the image URLs rewritten by onChanged.
     */
    private var items: List<ConceptAdapterItemModel> = emptyList()

    /**
     * Filled from the concept view holder callbacks with postValue, with each click wrapped in a
     * new DataEvent.
     */
    private val conceptClickedSource = MutableLiveData<DataEvent<ConceptClickedEventData>>()
    val conceptClickedEvent: LiveData<DataEvent<ConceptClickedEventData>> = conceptClickedSource

    private val badgeClickedSource = MutableLiveData<DataEvent<BadgeClickedEventModel>>()
    val badgeClickedEvent: LiveData<DataEvent<BadgeClickedEventModel>> = badgeClickedSource

    init {
        // Stable ids rely on getItemId giving each row a lasting id.
        setHasStableIds(true)
    }

    /**
     * Two leading rows come before the concepts. With 3 concepts there are 5 rows, and positions 2
     * to 4 show items 0 to 2.
     */
    override fun getItemCount() = items.size + 2

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> BRAND_HEADER_TYPE
            1 -> RESULTS_COUNT_HEADER_TYPE
            else -> CONCEPT_ITEM_TYPE
        }
    }

    /**
     * The two header rows use fixed constants. A concept row uses the hash of its item id, and a
     * missing item or null id gives 0.
     */
    override fun getItemId(position: Int): Long {
        val hashCode = when (position) {
            0 -> -1115259768
            1 -> -1819533391
            else -> items.getOrNull(position - 2)?.id?.hashCode() ?: 0
        }
        return hashCode.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = with(parent) {
            when (viewType) {
                RESULTS_COUNT_HEADER_TYPE -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), resultCountLayoutRes, this, false)
                CONCEPT_ITEM_TYPE -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), conceptLayoutRes, this, false)
                else -> DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), headerLayoutRes, this, false)
            }
        }

        // Lets the bound layouts observe LiveData with the adapter's lifecycle owner.
        binding.lifecycleOwner = lifecycleOwner

        return createViewHolder(binding)
    }

    /**
     * The holder type is picked from the generated binding class. Any binding that is neither
     * header nor result count becomes a ConceptItemViewHolder, which is set on the binding only
     * when it is the vertical concept binding.
     */
    private fun createViewHolder(dataBinding: ViewDataBinding) = when (dataBinding) {
        is BrandAaBrandHeaderViewBinding -> BrandHeaderViewHolder(dataBinding.root).apply { dataBinding.viewHolder = this }
        is ItemAaItemResultCountBinding -> ResultCountViewHolder(dataBinding.root).apply { dataBinding.viewHolder = this }
        else -> ConceptItemViewHolder(dataBinding.root, imageLoader, savedProductsQuantityRepository, { conceptCode -> conceptClickedSource.postValue(DataEvent(conceptCode)) },
                { data -> badgeClickedSource.postValue(DataEvent(data)) }).apply {
            (dataBinding as? ItemAaItemConceptVerticalBinding)?.viewHolder = this
        }
    }

    /**
     * Holders of any other type are left unbound. Concept rows read items at position minus 2 to
     * match the two leading rows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is BrandHeaderViewHolder -> holder.setData(header)
            is ResultCountViewHolder -> holder.setData(items.size)
            is ConceptItemViewHolder -> holder.setData(items[position - 2])
        }
    }

    override fun onChanged(newItems: List<ConceptAdapterItemModel>) {
        // Each item is copied with its concept's image URL swapped for the parametrized URL built
        // from imageParameters. A null list leaves the adapter with no concept rows.
        items = newItems?.map { it.copy(concept = it.concept.copy(imageUrl = getImageUrlUseCase.getParametrizedUrl(it.concept.imageUrl, imageParameters, true))) }
                ?: emptyList()
        // The row count and ids may all change, so every row is redrawn.
        notifyDataSetChanged()
    }

    /**
     * Replaces the header model and redraws every row, not only the header.
     */
    fun setHeader(headerModel: BrandPageModel) {
        header = headerModel
        notifyDataSetChanged()
    }

}
