/*
 * Feeds a RecyclerView with catalogue page spreads, showing one shimmer skeleton row until the
 * first list arrives and an optional period progress row at position 0. The adapter observes item
 * lists itself: onChanged rewrites each spread's left and right image urls with the image
 * parameters, stores the list and redraws everything, while setProgress adds or replaces the
 * header row. When the header is present, rows after it are shifted by one when mapped to items.
 * Page clicks from the view holders are republished through pageClickedEvent, and an image
 * preloader follows scrolling while the adapter is attached.
 */
package cz.mitalor.feature.aa.catalogue.domain.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.app.presentation.loader.ImageLoader
import cz.mitalor.app.presentation.loader.ImagePreloader
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.feature.aa.catalogue.R
import cz.mitalor.feature.aa.catalogue.databinding.ItemCataloguePageAaCatalogueBinding
import cz.mitalor.feature.aa.catalogue.databinding.ItemCataloguePageAaCatalogueSkeletonBinding
import cz.mitalor.feature.aa.catalogue.domain.model.CatalogueContentAdapterEventModel
import cz.mitalor.feature.aa.catalogue.domain.model.CataloguePageAdapterItemModel
import cz.mitalor.feature.aa.catalogue.presentation.ui.viewholder.CataloguePagesViewHolder
import cz.mitalor.feature.periodprogress.databinding.ItemCataloguePeriodProgressBinding
import cz.mitalor.feature.periodprogress.domain.model.CurrentPeriodProgressPresentationModel
import cz.mitalor.feature.periodprogress.presentation.ui.viewholder.PeriodProgressViewHolder
import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * [RecyclerView.Adapter] implementation for displaying catalogue pages.
 */
class CataloguePagesAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val imageParameters: ImageParameters,
    private val imageLoader: ImageLoader,
    private val imagePreloader: ImagePreloader<CataloguePageAdapterItemModel>,
    private val getCataloguePageImageUrlUseCase: GetImageUrlUseCase,
    private val stringRepository: StringRepository
) : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>(), Observer<List<CataloguePageAdapterItemModel>> {

    /**
     * Written by every page view holder's click callback and exposed read-only below; each click
     * is wrapped in a DataEvent.
     */
    private val mutablePageClickedEvent = MutableLiveData<DataEvent<CatalogueContentAdapterEventModel>>()

    /**
     * Catalogue page click event emitter.
     */
    val pageClickedEvent: LiveData<DataEvent<CatalogueContentAdapterEventModel>> = mutablePageClickedEvent

    /**
     * Held only between attach and detach, and cleared on detach.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Null means no header row, so item rows start at position 0; once set, it shifts every item
     * row down by one.
     */
    private var progress: CurrentPeriodProgressPresentationModel? = null
    /**
     * True from construction until the first onChanged call, and never set back to true.
     */
    private var showSkeleton = true

    init {
        // Ids come from getItemId below, which hashes the item id.
        setHasStableIds(true)
    }

    /**
     * Displayed items.
     */
    private var items: List<CataloguePageAdapterItemModel> = emptyList()

    /**
     * Returns the RecyclerView item count.
     */
    override fun getItemCount(): Int = if (showSkeleton) 1 else items.size + if (progress == null) 0 else 1

    /**
     * Yields -1 when the list has no entry at that position, for example the skeleton row before
     * any items arrive.
     */
    override fun getItemId(position: Int): Long = items.getOrNull(position)?.id?.hashCode()?.toLong() ?: -1L

    /**
     * The skeleton check comes first, so while it is shown the single row is always a skeleton,
     * even if progress was already set.
     */
    override fun getItemViewType(position: Int): Int = when {
        showSkeleton -> VIEW_TYPE_SKELETON
        position == 0 && progress != null -> VIEW_TYPE_PROGRESS
        else -> VIEW_TYPE_CATALOGUE_PAGES
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        // The preloader is wired up only for a positive preload size. It gets a lambda rather than
        // the list, so it reads the current items field, which onChanged replaces.
        if (imagePreloader.preloadSize > 0) {
            imagePreloader.setItems { items }
            recyclerView.addOnScrollListener(imagePreloader.onScrollListener)
        }
    }

    /**
     * With progress set, position 3 binds items[2]. getOrNull skips binding when the shifted index
     * is out of range.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SkeletonViewHolder -> holder.startShimmer()
            is PeriodProgressViewHolder -> holder.setData(progress)
            is CataloguePagesViewHolder -> items.getOrNull(position - if (progress == null) 0 else 1)?.let { holder.setData(it) }
        }
    }

    /**
     * Each binding gets the adapter's lifecycle owner so LiveData used in the layout updates. The
     * view holder is stored back into the binding's viewHolder variable.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CATALOGUE_PAGES -> DataBindingUtil.inflate<ItemCataloguePageAaCatalogueBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_catalogue_page_aa_catalogue,
                parent,
                false
            ).let { binding ->
                binding.lifecycleOwner = this@CataloguePagesAdapter.lifecycleOwner
                // postValue lets the click be published from any thread, with delivery on the main
                // thread.
                CataloguePagesViewHolder(binding.root, imageLoader, { mutablePageClickedEvent.postValue(DataEvent(it)) }, stringRepository)
                    .also { binding.viewHolder = it }
            }
            VIEW_TYPE_SKELETON -> SkeletonViewHolder(
                DataBindingUtil.inflate<ItemCataloguePageAaCatalogueSkeletonBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_catalogue_page_aa_catalogue_skeleton,
                    parent,
                    false
                ).root
            )
            VIEW_TYPE_PROGRESS -> DataBindingUtil.inflate<ItemCataloguePeriodProgressBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_catalogue_period_progress,
                parent,
                false
            ).let { binding ->
                binding.lifecycleOwner = this@CataloguePagesAdapter.lifecycleOwner
                PeriodProgressViewHolder(binding.root).also { binding.viewHolder = it }
            }
            else -> throw IllegalStateException("Unsupported viewType $viewType")
        }
    }

    /**
     * Undoes the listener registration made in onAttachedToRecyclerView.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        recyclerView.removeOnScrollListener(imagePreloader.onScrollListener)
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    class SkeletonViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Looks up the shimmer view on every bind and starts its animation.
         */
        fun startShimmer() {
            view.findViewById<ShimmerLayout>(R.id.sl_shimmer).startShimmerAnimation()
        }
    }

    /**
     * Adds or updates progress view data.
     *
     * @param progress Data for the progress view
     */
    fun setProgress(progress: CurrentPeriodProgressPresentationModel) {
        // A full refresh is used because adding the header row changes the position of every item
        // row.
        this.progress = progress
        notifyDataSetChanged()
    }

    /**
     * Adds or updates all catalogue pages in the RecyclerView.
     *
     * @param newItems The items to be added
     */
    override fun onChanged(newItems: List<CataloguePageAdapterItemModel>) {
        // Receiving any list, even an empty one, ends the skeleton state, so the count becomes the
        // items plus the optional header.
        showSkeleton = false
        items = newItems
            ?.map {
                // Only the two page urls change; each is replaced with the parametrized url from
                // the use case, and all other fields are copied as they are.
                it.copy(
                    leftPage = it.leftPage.copy(url = getCataloguePageImageUrlUseCase.getParametrizedUrl(it.leftPage.url, imageParameters)),
                    rightPage = it.rightPage.copy(url = getCataloguePageImageUrlUseCase.getParametrizedUrl(it.rightPage.url, imageParameters))
                )
            }.orEmpty()
        notifyDataSetChanged()
    }

    /**
     * The three view types must stay distinct. onCreateViewHolder throws for any other value.
     */
    companion object {

        private const val VIEW_TYPE_SKELETON = 3
        private const val VIEW_TYPE_CATALOGUE_PAGES = 2
        private const val VIEW_TYPE_PROGRESS = 1
    }
}
