/*
 * Shows a grid of app entries and doubles as a LiveData observer. onChanged turns each app into a
 * list item that carries the shared download and open labels, then hands the list to setData.
 * setData diffs the old list against the new one, swaps the list in and dispatches the changes.
 * Each holder loads the icon with Picasso, sets the title and reports taps through the adapter's
 * current listener as a shared model.
 */
package cz.mitalor.tallavia.appsuite.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel
import cz.mitalor.tallavia.appsuite.data.model.AppSuiteListItem
import cz.mitalor.tallavia.appsuite.data.model.toShareModel
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteGridClickListener
import cz.mitalor.oriflameappsuite.R

class AppSuiteGridRecyclerAdapter(
    var clickListener: AppSuiteGridClickListener
) : RecyclerView.Adapter<AppSuiteGridRecyclerAdapter.AppGridViewHolder>(), Observer<AppItemsAndLabels?> {

    /**
     * Only setData replaces this list; it starts empty, so the item count is 0 until the first
     * update.
     */
    private var items: List<AppSuiteListItem> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppSuiteGridRecyclerAdapter.AppGridViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.grid_app_item, parent, false)
        // Delegates to the current listener so later listener changes are picked up
        return AppSuiteGridRecyclerAdapter.AppGridViewHolder(
            view,
            object : AppSuiteGridClickListener {
                override fun onAppClicked(model: AppSharedModel) {
                    clickListener.onAppClicked(model)
                }
            })

    }

    fun setData(newData: List<AppSuiteListItem>) {
        // The diff has to be computed from the old list, so it must run before items is
        // reassigned.
        val diffCallback = AppItemDiffUtilCallback(this.items, newData)
        val diffResult = DiffUtil.calculateDiff(diffCallback)

        items = newData

        // Updates are dispatched after the swap so that any rebinds they trigger read the new
        // list.
        diffResult.dispatchUpdatesTo(this)
    }


    override fun onBindViewHolder(holder: AppSuiteGridRecyclerAdapter.AppGridViewHolder, position: Int) {
        // A position outside the list leaves the holder showing its previous content.
        items.getOrNull(position)?.let { item ->
            holder.setData(item)
        }
    }

    /**
     * A null value is ignored, so the grid keeps its last contents.
     */
    override fun onChanged(appItemsAndLabels: AppItemsAndLabels?) {
        appItemsAndLabels
                ?.run { apps.map { AppSuiteListItem(
                    packageName = it.packageName,
                    imageUrl = it.imageUrl,
                    name = it.name,
                    iosId = it.iosId,
                    itunesUrl = it.itunesUrl,
                    isInstalled = it.isInstalled,
                    ignoreOpenButton = it.ignoreOpenButton,
                    dynamicLinkTitle = it.dynamicLinkTitle,
                    dynamicLinkDescription = it.dynamicLinkDescription,
                    download = labels.download,
                    open = labels.open)} }


                ?.let(::setData)
    }

    class AppGridViewHolder(rootView: View, val clickListener: AppSuiteGridClickListener) : RecyclerView.ViewHolder(rootView) {
        val iconView: ImageView? = rootView.findViewById(R.id.iw_app_icon)
        val titleView: TextView? = rootView.findViewById(R.id.tw_app_title)

        /**
         * A recycled holder reruns this, which resets the click handler so taps report the item
         * bound now.
         */
        fun setData(appItem: AppSuiteListItem) {
            // Null views are skipped, so a layout without these ids still binds without crashing.
            iconView?.let { Picasso.get().load(appItem.imageUrl).into(it) }
            titleView?.text = appItem.name
            itemView.setOnClickListener {
                clickListener.onAppClicked(appItem.toShareModel())
            }
        }
    }
}
