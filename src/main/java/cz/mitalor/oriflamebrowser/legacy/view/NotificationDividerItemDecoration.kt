/*
 * Draws a line divider below each visible RecyclerView child, inset 10 dp from both side edges.
 * Items whose adapter view type is 1 get no divider. Because it draws in onDrawOver, the lines are
 * painted on top of the item content.
 */
package cz.mitalor.oriflamebrowser.legacy.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cz.mitalor.oriflamebrowser.legacy.R
import kotlin.math.roundToInt

class NotificationDividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.line_divider)
    /**
     * Converts 10 dp to pixels; for example, a density of 2.75 gives 27.5, which rounds to 28 px.
     */
    private var inset = (context.resources.displayMetrics.density * 10).roundToInt()

    override fun onDrawOver(c: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
        // If the drawable resource fails to load, nothing is drawn.
        if (divider != null) {
            val left = inset
            val right = recyclerView.width - inset
            val childCount = recyclerView.childCount
            for (i in 0 until childCount) {
                val child = recyclerView.getChildAt(i)
                val position = recyclerView.getChildAdapterPosition(child)
                val adapter = recyclerView.adapter
                // With no adapter, every child gets a divider.
                if (adapter == null || adapter.getItemViewType(position) != 1) {
                    val params = child.layoutParams as RecyclerView.LayoutParams
                    // The divider starts just below the child's bottom margin and is as tall as
                    // the drawable's intrinsic height.
                    val top = child.bottom + params.bottomMargin
                    val bottom = divider.intrinsicHeight + top
                    divider.setBounds(left, top, right, bottom)
                    divider.draw(c)
                }
            }
        }
    }
}
