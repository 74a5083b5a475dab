/*
 * Reserves space for one divider above adapter position 0 in getItemOffsets, and paints the
 * divider into that gap in onDraw.
 */
package cz.mitalor.tallavia.appsuite.ui.view

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider above the first item as well, so the list starts with a divider.
 */
class StartOffsetItemDecoration(private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = divider.intrinsicHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAt(0) ?: return
        // Nothing is drawn once position 0 has scrolled away and is no longer the first attached
        // child.
        if (parent.getChildAdapterPosition(first) != 0) return
        // The divider's bottom edge is the item's top minus its top margin. For example, top 40,
        // margin 8 and divider height 2 give bounds from 30 to 32.
        val bottom = first.top - (first.layoutParams as RecyclerView.LayoutParams).topMargin
        divider.setBounds(parent.paddingLeft, bottom - divider.intrinsicHeight, parent.width - parent.paddingRight, bottom)
        divider.draw(c)
    }
}
