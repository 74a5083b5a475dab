package cz.mitalor.base.livedataadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.base.livedataadapter.model.Identified
import cz.mitalor.base.livedataadapter.model.ItemViewHolder

/**
 * [LiveDataItemAdapter] is a [RecyclerView.Adapter] with some additional features.
 * It generates stable IDs from the "id" field using the [Identified] interface,
 * support [LiveData] and calculates diff updates.
 */
abstract class LiveDataItemAdapter<Model : Identified,
    Holder : ItemViewHolder<Model>,
    Binding : ViewDataBinding>(
    public val lifecycleOwner: LifecycleOwner,
    public val showInitialLayoutAnimation: Boolean = false
) : RecyclerView.Adapter<Holder>(), Observer<List<Model>?> {

    var recyclerView: RecyclerView? = null
    private var items: List<Model>? = null

    init {
        // Stable ids come from getItemId, which hashes the id string. Two different ids with equal
        // hashCode therefore get the same item id.
        setHasStableIds(true)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept only while attached, so scheduleLayoutAnimation is skipped when there is no
        // RecyclerView.
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    fun setItems(value: List<Model>?) {
        // The first non-empty list after a null or empty one bypasses the diff so the layout
        // animation covers every row. Every later list is diffed.
        if (showInitialLayoutAnimation && items.isNullOrEmpty() && !value.isNullOrEmpty()) {
            this.items = value
            recyclerView?.scheduleLayoutAnimation()
            notifyDataSetChanged()
        } else {
            // The diff must be taken against the old items before the field is replaced. The field
            // must be set before dispatching so getItemCount already reports the new size.
            val diffResult = DiffUtil.calculateDiff(IdentifiedDiffCallback(items, value))
            this.items = value
            diffResult.dispatchUpdatesTo(this)
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.setData(items?.getOrNull(position))
    }

    /**
     * Each list emitted by the observed LiveData replaces the current one through setItems.
     */
    override fun onChanged(newItems: List<Model>?) {
        setItems(newItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Bindings get the adapter's lifecycle owner so LiveData expressions in the layout update.
        return createViewHolderForDataBinding(
            DataBindingUtil.inflate<Binding>(
                LayoutInflater.from(parent.context),
                getLayoutId(),
                parent,
                false
            ).apply { lifecycleOwner = this@LiveDataItemAdapter.lifecycleOwner }
        )
    }

    /**
     * Creates a new [ItemViewHolder] for created [DataBinding].
     *
     * @param dataBinding Generated [DataBinding] for layout with id defined by [getLayoutId] method.
     *
     * @return new holder for the given type. It cannot be null.
     */
    abstract fun createViewHolderForDataBinding(dataBinding: Binding): Holder

    override fun getItemCount(): Int = items?.size ?: 0

    /**
     * For example, id "a" has hashCode 97 and becomes 97L. A missing item gives -1, the value of
     * RecyclerView.NO_ID.
     */
    override fun getItemId(position: Int): Long {
        return items?.getOrNull(position)?.id
            ?.hashCode()
            ?.toLong() ?: -1L
    }

    fun getItems() = items

    /**
     * Returns the id of the layout inflated for each item.
     *
     * @return layout resource id used in [onCreateViewHolder].
     */
    @LayoutRes
    abstract fun getLayoutId(): Int
}
