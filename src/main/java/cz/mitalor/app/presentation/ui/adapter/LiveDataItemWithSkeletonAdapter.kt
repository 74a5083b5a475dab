/*
 * A RecyclerView adapter that shows skeletonViewsCount placeholder rows until it receives data
 * through setItems or as a LiveData observer. After that it shows data-binding rows. The
 * isSkeleton flag decides the item count, view type, stable id and binding for every position.
 * setItems clears the flag and then either refreshes the whole list or dispatches a DiffUtil
 * result. Subclasses supply both layouts, the holder factory and the shimmer start.
 */
package cz.mitalor.app.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.base.livedataadapter.IdentifiedDiffCallback
import cz.mitalor.base.livedataadapter.model.Identified
import cz.mitalor.base.livedataadapter.model.ItemViewHolder
import cz.mitalor.feature.aa.catalogue.domain.adapter.CataloguePagesAdapter.SkeletonViewHolder

/**
 * This adapter shows skeletons while loading data.
 */
abstract class LiveDataItemWithSkeletonAdapter<Model : Identified, Holder : ItemViewHolder<Model>,
        Binding : ViewDataBinding>(
    private val lifecycleOwner: LifecycleOwner,
    open val skeletonViewsCount: Int = 1,
    private val showInitialLayoutAnimation: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Observer<List<Model>> {

    /**
     * Every position gets the same view type, because getItemViewType looks only at isSkeleton.
     */
    companion object {
        private const val VIEW_TYPE_SKELETON = 0
        private const val VIEW_TYPE_DATA = 1
    }

    /**
     * Set only between attach and detach; while it is null, setItems skips scheduling the layout
     * animation.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Null until the first setItems; in data mode a null list reports zero rows.
     */
    private var items: List<Model>? = null
    open var isSkeleton = true

    init {
        // Stable ids let RecyclerView match rows across notifyDataSetChanged; they come from
        // getItemId below.
        setHasStableIds(true)
    }

    /**
     * Data ids are Int hash codes widened to Long, so skeleton ids stay clear of them. For
     * example, position 2 gets Long.MAX_VALUE - 2. A position past the list end gets NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return if (isSkeleton) {
            // Skeleton items get IDs counted down from Long.MAX_VALUE.
            (Long.MAX_VALUE - position)
        } else {
            items?.getOrNull(position)?.id?.hashCode()?.toLong() ?: RecyclerView.NO_ID
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)

        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts are checked, so a holder of the other kind is skipped instead of throwing.
        if (isSkeleton) {
            (holder as? SkeletonViewHolder)?.let { startSkeletonShimmer(it.view) }
        } else {
            (holder as? ItemViewHolder<Model>)?.setData(items?.getOrNull(position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_SKELETON -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(getSkeletonLayoutId(), parent, false)

                // The shimmer also restarts on every bind in onBindViewHolder.
                startSkeletonShimmer(view)

                SkeletonViewHolder(view)
            }
            VIEW_TYPE_DATA -> {
                val dataBinding =
                    DataBindingUtil.inflate<Binding>(
                        LayoutInflater.from(parent.context),
                        getLayoutId(),
                        parent,
                        false
                    )
                // With a lifecycle owner set, LiveData expressions in the row binding update while
                // the owner is active.
                dataBinding.lifecycleOwner = lifecycleOwner
                createViewHolderForDataBinding(dataBinding)
            }
            else -> throw IllegalStateException("Unsupported viewtype $viewType")
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun setItems(value: List<Model>?) {
        val oldItems = this.items
        val wasSkeleton = isSkeleton

        // Cleared before any notify call, because getItemCount and getItemViewType read it while
        // the changes are dispatched.
        isSkeleton = false

        // This is checked first, so it also covers leaving skeleton mode. Example: with the
        // animation on, a null old list and 3 new items take this branch.
        if (showInitialLayoutAnimation && (oldItems.isNullOrEmpty() && !value.isNullOrEmpty())) {
            // If the adapter wasn't showing any items and now gets some, schedule a layout animation
            // and refresh the whole list.
            this.items = value

            recyclerView?.scheduleLayoutAnimation()
            notifyDataSetChanged()
        } else if (wasSkeleton) {
            // The skeleton rows shown are in no list, so a diff can't describe the change.
            this.items = value
            notifyDataSetChanged()
        } else {
            // Calculate the difference and dispatch the changes to the adapter.
            val result = DiffUtil.calculateDiff(IdentifiedDiffCallback(items, value))
            this.items = value
            // Dispatched after the assignment, so getItemCount already reports the new size during
            // the notifications.
            result.dispatchUpdatesTo(this)
        }
    }

    override fun onChanged(newItems: List<Model>) {
        // Runs only if the caller registers this adapter with observe on a LiveData.
        setItems(newItems)
    }

    /**
     * Inflated with DataBindingUtil, so it must be a data-binding layout that yields Binding.
     */
    abstract fun getLayoutId(): Int

    abstract fun getSkeletonLayoutId(): Int

    abstract fun createViewHolderForDataBinding(dataBinding: Binding): Holder

    /**
     * Called when a skeleton row is created and again on each bind.
     */
    abstract fun startSkeletonShimmer(view: View)

    override fun getItemCount(): Int {
        return when {
            // With the default count of 1, a single placeholder row is shown.
            isSkeleton -> skeletonViewsCount
            else -> items?.size ?: 0
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            isSkeleton -> VIEW_TYPE_SKELETON
            else -> VIEW_TYPE_DATA
        }
    }

    fun getItems(): List<Model>? {
        return items
    }
}
