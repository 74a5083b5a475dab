package cz.mitalor.feature.dashboard.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.app.domain.model.ImageParameters
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.usecase.GetImageUrlUseCase
import cz.mitalor.base.livedata.model.DataEvent
import cz.mitalor.feature.dashboard.R
import cz.mitalor.feature.dashboard.databinding.DashboardCopyrightBinding
import cz.mitalor.feature.dashboard.databinding.ItemDashboardBannerBinding
import cz.mitalor.feature.dashboard.domain.model.DashboardBannerModel
import cz.mitalor.feature.dashboard.presentation.ui.viewholder.DashboardBannerItemViewHolder
import cz.mitalor.feature.dashboard.presentation.ui.viewholder.DashboardCopyrightViewHolder
import io.supercharge.shimmerlayout.ShimmerLayout
import cz.mitalor.base.livedataadapter.IdentifiedDiffCallback
import cz.mitalor.feature.aa.catalogue.domain.adapter.CataloguePagesAdapter.SkeletonViewHolder

class DashboardBannersAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val legacyStringRepository : LegacyStringRepository,
    private val getImageUrlUseCase: GetImageUrlUseCase,
    private val imageParameters: ImageParameters
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Observer<List<DashboardBannerModel>> {

    /**
     * Set between attach and detach, and only used to schedule the layout animation when the first
     * real items replace the skeleton.
     */
    private var recyclerView: RecyclerView? = null

    var items: List<DashboardBannerModel>? = null
        set(newItems) {
            val currentItems = field
            // Cleared before any notify call, so item count, view type and id already describe
            // real data when RecyclerView reacts.
            showingSkeleton = false
            //force full animation if anything changed from skeleton
            if (layoutAnimationEnabled && (currentItems.isNullOrEmpty())
                && !newItems.isNullOrEmpty()
            ) {
                field = newItems
                recyclerView?.scheduleLayoutAnimation()
                    notifyDataSetChanged()
            } else if (newItems.isNullOrEmpty()) {
                // An empty list also drops the footer row, which the diff does not cover.
                field = newItems
                notifyDataSetChanged()
            } else {
                // Only the banner lists are diffed. The field is assigned between computing and
                // dispatching, so RecyclerView reads the new list while it applies the changes.
                val diff = DiffUtil.calculateDiff(
                    IdentifiedDiffCallback(
                        currentItems,
                        newItems
                    )
                )

                field = newItems
                diff.dispatchUpdatesTo(
                    this
                )

            }
        }
    private val skeletonCount = 2
    private var showingSkeleton = true
    private var layoutAnimationEnabled = true

    /**
     * Click events are exposed read-only, and each DataEvent carries the clicked banner's url.
     */
    private val mutableBannerClickedEvent = MutableLiveData<DataEvent<String>>()
    val bannerClickedEvent: LiveData<DataEvent<String>> = mutableBannerClickedEvent

    init {
        // Stable ids need getItemId to give distinct ids for the rows.
        setHasStableIds(true)
    }

    /**
     * Skeleton rows count down from Long.MAX_VALUE (positions 0 and 1 give MAX and MAX-1). Banners
     * use the hash of their id. The footer position is past the list, so getOrNull returns null
     * and its id is -1.
     */
    override fun getItemId(position: Int) = if (showingSkeleton) Long.MAX_VALUE - position else
        items?.getOrNull(position)?.id?.hashCode()?.toLong() ?: -1L

    override fun getItemCount() = when {
        showingSkeleton -> skeletonCount
        // The extra row is the footer, for example three banners give four rows. A null or empty
        // list shows nothing.
        items?.isNullOrEmpty() == false -> (items?.size ?: 0) + 1
        else -> 0
    }

    override fun getItemViewType(position: Int) = when {
        showingSkeleton -> SKELETON
        // Positions 0 to size-1 are banners, and the position equal to size is the footer. For
        // example, with three banners the footer is at position 3.
        position != items?.size -> VALUE
        else -> FOOTER
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DashboardCopyrightViewHolder -> {
                holder.setupText()
            }

            is DashboardBannerItemViewHolder -> holder.setData(items?.getOrNull(position))
            is SkeletonViewHolder -> holder.view.startSkeletonShimmer()
        }
    }

    /**
     * Observer callback: every emitted list goes through the items setter.
     */
    override fun onChanged(newItems: List<DashboardBannerModel>) {
        items = newItems
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            SKELETON -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_dashboard_banner_skeleton, parent, false
                    )
                    .apply {
                        startSkeletonShimmer()
                    }
                val holder = SkeletonViewHolder(view)
                holder
            }

            VALUE -> {
                val binding: ItemDashboardBannerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_dashboard_banner, parent, false
                )
                binding.lifecycleOwner = lifecycleOwner
                DashboardBannerItemViewHolder(
                    binding.root,
                    getImageUrlUseCase,
                    imageParameters,
                    handleItemClicked@{ url -> mutableBannerClickedEvent.postValue(DataEvent(url)) }
                ).also { binding.viewHolder = it }
            }

            FOOTER -> {
                val binding: DashboardCopyrightBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.dashboard_copyright, parent, false
                )
                binding.lifecycleOwner = lifecycleOwner
                DashboardCopyrightViewHolder(
                    binding.root,
                    legacyStringRepository

                ).also { binding.viewHolder = it }
            }

            else -> throw IllegalStateException("Unsupported viewtype $viewType")
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }
    /**
     * Either shimmer layout may be missing from the view. The safe calls then skip it.
     */
    fun View.startSkeletonShimmer() {
        (this.findViewById<ShimmerLayout>(R.id.sl_shimmer_image))?.startShimmerAnimation()
        (this.findViewById<ShimmerLayout>(R.id.sl_shimmer_text))?.startShimmerAnimation()
    }
    /**
     * View type ids used by getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val SKELETON = 0
        private const val VALUE = 1
        private const val FOOTER = 2
    }
}
