/*
 * Vertical list view that draws a divider drawable between items and adds a start-offset
 * decoration built from the same drawable. It sets no adapter itself;
 * AppSuiteContainerWithEmptyItemsLabel, for one, assigns it.
 */
package cz.mitalor.tallavia.appsuite.ui.view

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cz.mitalor.oriflameappsuite.R

class AppSuiteContainerWithDividersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    init {
        layoutManager = LinearLayoutManager(context)
        background = ContextCompat.getDrawable(context, R.color.recycler_view_divider)
        //decorations order matters
        addItemDecoration(createDividerDecoration())
        // The offset decoration goes after the divider and is left out entirely when the drawable
        // resource yields null.
        createStartOffsetDecoration()?.let { addItemDecoration(it) }
    }

    /**
     * If the drawable cannot be loaded, the decoration keeps the default divider that
     * DividerItemDecoration picks itself.
     */
    fun createDividerDecoration(): DividerItemDecoration {
        return DividerItemDecoration(
            context,
            RecyclerView.VERTICAL
        ).apply {
            ContextCompat.getDrawable(context, R.drawable.recyclerview_app_item_divider)?.let { setDrawable(it) }
        }
    }


    /**
     * Returns null when the drawable is missing, so callers must handle its absence.
     */
    fun createStartOffsetDecoration(): StartOffsetItemDecoration? {
        return ContextCompat.getDrawable(context, R.drawable.recyclerview_app_item_divider)?.let {
            StartOffsetItemDecoration(it)
        }
    }
}
