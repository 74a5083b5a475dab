/*
 * Shows app entries in a RecyclerView and refreshes them from observed AppItemsAndLabels.
 * onChanged turns each app into an AppSuiteListItem that also carries the shared download and open
 * labels. setData diffs those rows against the current ones with AppItemDiffUtilCallback and
 * dispatches only the changes. Each AppViewHolder binds the icon, title and button texts, picks
 * which buttons show from the install flags, and routes button clicks to the adapter's listener.
 */
package cz.mitalor.tallavia.appsuite.ui.adapter

import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel
import cz.mitalor.tallavia.appsuite.data.model.AppSuiteListItem
import cz.mitalor.tallavia.appsuite.data.model.toShareModel
import cz.mitalor.tallavia.appsuite.ui.ext.toVisibleOrGone
import cz.mitalor.tallavia.appsuite.ui.ext.toVisibleOrInvisible
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener
import cz.mitalor.oriflameappsuite.R

class AppSuiteRecyclerAdapter(
    var clickListener: AppSuiteClickListener
) : RecyclerView.Adapter<AppSuiteRecyclerAdapter.AppViewHolder>(), Observer<AppItemsAndLabels?> {

    /**
     * Current rows, replaced only in setData; they start empty, so the list shows nothing until
     * the first data arrives.
     */
    private var appItems = emptyList<AppSuiteListItem>()

    /**
     * The anonymous listener reads the adapter's clickListener property at click time, so
     * assigning a new listener later also affects holders that were already created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AppViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.recyclerview_app_item, parent, false),
            clickListener = object : AppSuiteClickListener {
                override fun onDownloadButtonClicked(packageId: String) =
                    clickListener.onDownloadButtonClicked(packageId)

                override fun onOpenButtonClicked(packageId: String) =
                    clickListener.onOpenButtonClicked(packageId)

                override fun onShareButtonClicked(item: AppSharedModel) =
                    clickListener.onShareButtonClicked(item)
            }
        )

    override fun getItemCount() = appItems.size

    override fun onBindViewHolder(viewHolder: AppViewHolder, position: Int) {
        // getOrNull skips a position outside the current rows, and the holder then keeps whatever
        // it showed before.
        appItems.getOrNull(position)?.let { viewHolder.setData(it) }
    }

    /**
     * A null value is ignored, so the rows already on screen stay as they are; every row gets the
     * same download and open texts from data.labels.
     */
    override fun onChanged(newData: AppItemsAndLabels?) {
        newData?.let { data ->
            setData(data.apps.map {
                AppSuiteListItem(
                    packageName = it.packageName,
                    imageUrl = it.imageUrl,
                    name = it.name,
                    iosId = it.iosId,
                    itunesUrl = it.itunesUrl,
                    isInstalled = it.isInstalled,
                    ignoreOpenButton = it.ignoreOpenButton,
                    download = data.labels.download,
                    open = data.labels.open,
                    dynamicLinkTitle = it.dynamicLinkTitle,
                    dynamicLinkDescription = it.dynamicLinkDescription,
                )
            })
        }
    }

    private fun setData(newData: List<AppSuiteListItem>) {
        // The diff must be computed against the old rows before appItems is replaced, and appItems
        // must be replaced before dispatching, so the binds that the dispatch triggers read the
        // new rows.
        val result = DiffUtil.calculateDiff(AppItemDiffUtilCallback(appItems, newData))
        appItems = newData
        result.dispatchUpdatesTo(this)
    }
    class AppViewHolder(
        rootView: View,
        private val clickListener: AppSuiteClickListener
    ) : RecyclerView.ViewHolder(rootView) {
        /**
         * Views are looked up as nullable and used only through safe calls, so a view missing from
         * the layout is skipped when binding.
         */
        private val appIcon: ImageView? = rootView.findViewById(R.id.iv_app_icon)
        private val titleView: TextView? = rootView.findViewById(R.id.tw_app_title)
        private val downloadButton: Button? = rootView.findViewById<AppCompatButton>(R.id.btn_app_bottom_download)
        private val openButton: Button? = rootView.findViewById<AppCompatButton>(R.id.btn_app_bottom_open)
        private val shareButton: Button? = rootView.findViewById(R.id.btn_app_share)

        companion object {
            private fun onDownloadClick(
                listener: AppSuiteClickListener,
                appItem: AppSuiteListItem,
                view: View
            ) = listener.onDownloadButtonClicked(appItem.packageName)

            private fun onOpenClick(
                listener: AppSuiteClickListener,
                appItem: AppSuiteListItem,
                view: View
            ) = listener.onOpenButtonClicked(appItem.packageName)

            // Share clicks pass a model built from the row by toShareModel, while download and
            // open clicks pass only the package name.
            private fun onShareClick(
                listener: AppSuiteClickListener,
                appItem: AppSuiteListItem,
                view: View
            ) = listener.onShareButtonClicked(appItem.toShareModel())
        }

        /**
         * setOnClickListener replaces the previous listener, so a recycled holder captures the
         * newly bound item rather than the old one.
         */
        private fun bindClickListeners(appItem: AppSuiteListItem, listener: AppSuiteClickListener) {
            downloadButton?.setOnClickListener { onDownloadClick(listener, appItem, it) }
            openButton?.setOnClickListener { onOpenClick(listener, appItem, it) }
            shareButton?.setOnClickListener { onShareClick(listener, appItem, it) }
        }

        fun setData(appItem: AppSuiteListItem) {
            appIcon?.let { Glide.with(it.context).load(appItem.imageUrl).into(it) }
            titleView?.text = appItem.name
            downloadButton?.text = appItem.download
            openButton?.text = appItem.open

            // Assigning paintFlags replaces any flags the buttons had with underline alone.
            downloadButton?.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            openButton?.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            // For example, isInstalled false shows download; true with ignoreOpenButton false or
            // null shows open; true with ignoreOpenButton true shows neither. A null isInstalled,
            // if the model allows it, matches neither comparison.
            val toInstall = appItem.isInstalled == false
            val openOnly = appItem.isInstalled == true && appItem.ignoreOpenButton != true

            downloadButton?.visibility = toInstall.toVisibleOrGone()
            openButton?.visibility = openOnly.toVisibleOrInvisible()

            bindClickListeners(appItem, clickListener)
            // This branch runs only when neither button is shown, such as for an installed app
            // with ignoreOpenButton set to true.
            if (!toInstall && !openOnly) titleView?.gravity = Gravity.CENTER_VERTICAL
        }
    }
}
