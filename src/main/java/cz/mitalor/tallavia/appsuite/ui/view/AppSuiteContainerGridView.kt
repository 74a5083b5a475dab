/*
 * Grid-shaped RecyclerView that builds its own layout manager and adapter when constructed. It
 * passes LiveData updates on to that adapter. Assigning a new click listener also pushes it into
 * the adapter, so later taps reach the new listener.
 */
package cz.mitalor.tallavia.appsuite.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.tallavia.appsuite.data.model.AppItemsAndLabels
import cz.mitalor.tallavia.appsuite.ui.adapter.AppSuiteGridRecyclerAdapter
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteGridClickListener
import cz.mitalor.tallavia.appsuite.ui.listener.DefaultAppSuiteGridClickListener
import cz.mitalor.oriflameappsuite.R

class AppSuiteContainerGridView @JvmOverloads constructor(context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr), Observer<AppItemsAndLabels?> {

    /**
     * Only the init block reads this, so changing it after construction leaves the column count
     * unchanged.
     */
    var numberOfColumns: Int = 2

    /**
     * Declared above init, so it is set before the adapter is built; the initializer does not run
     * the setter.
     */
    var clickListener: AppSuiteGridClickListener = DefaultAppSuiteGridClickListener(context)
    set(value) {
        field = value
        (adapter as? AppSuiteGridRecyclerAdapter)?.clickListener = value
    }

    init {
        layoutManager = GridLayoutManager(context, numberOfColumns, RecyclerView.VERTICAL, false)
        background = ContextCompat.getDrawable(context, R.color.white)
        val adapter = AppSuiteGridRecyclerAdapter(clickListener)

        this.adapter = adapter
    }

     /**
      * Does nothing if the adapter has been replaced with a different type.
      */
     override fun onChanged(appItemsAndLabels: AppItemsAndLabels?) {
          (adapter as? AppSuiteGridRecyclerAdapter)?.onChanged(appItemsAndLabels)
    }
}
