package cz.mitalor.base.livedataadapter.model

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A [ItemViewHolder] describes an item view and metadata about its place within the RecyclerView.
 *
 * This class is abstract and provides two parameters:
 *
 * @param view The item view.
 * @param Model The type used to bind the View.
 *
 */
abstract class ItemViewHolder<Model : Any>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Is called in [RecyclerView.Adapter.onBindViewHolder].
     *
     * @param model Model with the current info, or null.
     */
    abstract fun setData(model: Model?)
}
