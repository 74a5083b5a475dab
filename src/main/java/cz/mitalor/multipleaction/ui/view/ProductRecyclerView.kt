/*
 * Horizontal product list that acts as a LiveData observer of a position and smooth-scrolls to
 * that position on each change.
 */
package cz.mitalor.multipleaction.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

open class ProductRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr), Observer<Int?> {

    /**
     * One scroller instance is reused, and its target is set again before every scroll request.
     */
    private val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference() = SNAP_TO_ANY
    }

    init {
        layoutManager = LinearLayoutManager(context).apply {
            orientation = RecyclerView.HORIZONTAL
        }
    }

    /**
     * A null position is ignored and leaves the list where it is.
     */
    override fun onChanged(position: Int?) {
        position?.let {
            smoothScroller.targetPosition = position
            layoutManager?.startSmoothScroll(smoothScroller)
        }
    }
}
