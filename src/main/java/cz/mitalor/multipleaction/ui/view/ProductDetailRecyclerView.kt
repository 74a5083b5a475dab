/*
 * Horizontal product pager: a snap helper settles scrolling on a single item, and each time
 * scrolling comes to rest the first visible position is reported to the listener as the selected
 * item. It replaces the layout manager set by the parent class with its own instance, which is
 * kept so the scroll callback can ask it for positions.
 */
package cz.mitalor.multipleaction.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.multipleaction.ui.listener.ProductClickedListener

class ProductDetailRecyclerView @JvmOverloads constructor(context: Context,
                                                          attrs: AttributeSet? = null,
                                                          defStyleAttr: Int = 0,
) : ProductRecyclerView(context, attrs, defStyleAttr) {

    var listener: ProductClickedListener? = null

    init {
        PagerSnapHelper().attachToRecyclerView(this)

        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
            reverseLayout = false
        }

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // The check uses the view's own scrollState rather than newState, and it reports
                // on every idle state, so the same position can be sent more than once.
                if (scrollState == SCROLL_STATE_IDLE) {
                    listener?.onItemSelected(linearLayoutManager.findFirstVisibleItemPosition())
                }
            }
        })

        layoutManager = linearLayoutManager
    }
}
