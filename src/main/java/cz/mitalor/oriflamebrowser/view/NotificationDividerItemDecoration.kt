/*
 * Draws a divider drawable under each visible RecyclerView child, inset by 10 dp on both sides.
 * Children whose adapter view type is 1 are skipped. Drawing in onDrawOver puts the line above the
 * item content.
 */
package cz.mitalor.oriflamebrowser.view

import android.content.Context
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.oriflamebrowser.R

class NotificationDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val divider = ContextCompat.getDrawable(context, R.drawable.line_divider)
    /**
     * Converts 10 dp to pixels, e.g. density 2.0 gives 20 px.
     */
    private var padding = Math.round(10 * context.resources.displayMetrics.density)

    override fun onDrawOver(c: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        divider?.let {

            val left = padding
            val right = recyclerView.width - padding

            (0 until recyclerView.childCount)
                    .map { recyclerView.getChildAt(it) }
                    .filterNot { recyclerView.adapter?.getItemViewType(recyclerView.getChildAdapterPosition(it)) == 1 }
                    .forEach {
                        val params = it.layoutParams as RecyclerView.LayoutParams
                        // Each line starts at the child's bottom plus its bottom margin and is as
                        // tall as the drawable's intrinsic height.
                        val top = it.bottom + params.bottomMargin
                        val bottom = top + divider.intrinsicHeight
                        divider.setBounds(left, top, right, bottom)
                        divider.draw(c)
                    }
        }
    }
}
