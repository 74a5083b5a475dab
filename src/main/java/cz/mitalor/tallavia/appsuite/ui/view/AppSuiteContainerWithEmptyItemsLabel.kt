/*
 * Joins a divider list and a no-applications label in one inflated layout and keeps both in step
 * with observed AppItemsAndLabels. Each change goes to the list's adapter, the label text comes
 * from the data's labels, and the label's visibility follows whether the app list is missing or
 * empty. A replaced click listener is forwarded to that adapter.
 */
package cz.mitalor.tallavia.appsuite.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.ui.adapter.AppSuiteRecyclerAdapter
import cz.mitalor.tallavia.appsuite.ui.ext.toVisibleOrGone
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener
import cz.mitalor.tallavia.appsuite.ui.listener.DefaultAppSuiteClickListener
import cz.mitalor.oriflameappsuite.R

class AppSuiteContainerWithEmptyItemsLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), Observer<AppItemsAndLabels?> {

    /**
     * With attachToRoot true, inflate returns this layout itself, so children are found under it.
     */
    private val contentView: View =
        LayoutInflater.from(context).inflate(R.layout.app_suite_view_with_empty_label, this, true)

    /**
     * Looked up on first use; contentView is already initialised above, so the inflated child
     * exists.
     */
    private val noAppsTextView: TextView by lazy { contentView.findViewById<TextView>(R.id.tv_no_items) }

    private val appSuite: AppSuiteContainerWithDividersView by lazy { contentView.findViewById<AppSuiteContainerWithDividersView>(R.id.rw_app_suite_container) }

    var clickListener: AppSuiteClickListener = DefaultAppSuiteClickListener(context)
        set(value) {
            field = value
            adapter.clickListener = value
        }


    /**
     * Created lazily with the listener current at first access.
     */
    private val adapter: AppSuiteRecyclerAdapter by lazy { AppSuiteRecyclerAdapter(clickListener) }

    init {
        // Touching adapter here builds it with the default listener set above.
        appSuite.adapter = adapter
    }

    override fun onChanged(newData: AppItemsAndLabels?) {
        adapter.onChanged(newData)
        // Null data or null labels clear the text.
        noAppsTextView.text = newData?.labels?.noApplications
        // The flag is true for null data, null apps or an empty list, and false for any non-empty
        // list.
        noAppsTextView.visibility =
            (newData?.apps?.isNullOrEmpty() ?: true).toVisibleOrGone()
    }
}
