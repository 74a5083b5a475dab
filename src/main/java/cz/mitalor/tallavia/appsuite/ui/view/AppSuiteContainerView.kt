/*
 * Shows app suite items in a vertical list and refreshes them from observed AppItemsAndLabels. As
 * a lifecycle Observer, it passes each change straight to its own adapter, which also receives
 * whatever click listener is set.
 */
package cz.mitalor.tallavia.appsuite.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.ui.adapter.AppSuiteRecyclerAdapter
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener
import cz.mitalor.tallavia.appsuite.ui.listener.DefaultAppSuiteClickListener
import cz.mitalor.oriflameappsuite.R

class AppSuiteContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr), Observer<AppItemsAndLabels?> {

    /**
     * Replacing the listener also hands it to the adapter.
     */
    var clickListener: AppSuiteClickListener = DefaultAppSuiteClickListener(context)
        set(value) {
            field = value
            _adapter.clickListener = value
        }

    /**
     * Built on first access with the listener current then; init touches it, so it gets the
     * default listener from construction.
     */
    private val _adapter: AppSuiteRecyclerAdapter by lazy { AppSuiteRecyclerAdapter(clickListener) }

    init {
        layoutManager = LinearLayoutManager(context)
        background = ContextCompat.getDrawable(context, R.color.recycler_view_divider)
        adapter = _adapter
    }

    /**
     * Null data is forwarded to the adapter as is.
     */
    override fun onChanged(newData: AppItemsAndLabels?) {
        _adapter.onChanged(newData)
    }
}
