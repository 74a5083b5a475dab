/*
 * Bottom navigation bar that can lay a count badge over any menu item. Badges are kept in a sparse
 * array keyed by item position. Showing either reuses an existing badge and only changes its
 * number, or inflates a new one and adds it to the item view, and in both cases it runs the show
 * animation. Hiding runs the hide animation first and only then forgets the badge and removes it
 * from its item. Item positions count only the item views inside the menu view.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.mitalor.app.presentation.ui.anim.BadgeAnimator
import cz.mitalor.presentation.BR
import cz.mitalor.presentation.R
import cz.mitalor.presentation.databinding.ViewBadgeBagCountBinding

open class BeautyBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr) {

    /**
     * Maps each item position to the badge view currently attached to that item.
     */
    private val badges = SparseArray<View>()

    private fun createBadgeView(context: Context, productCount: Int): View {
        val badgeBinding: ViewBadgeBagCountBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_badge_bag_count,
                null,
                false
            )
        badgeBinding.setVariable(BR.text, productCount.toString())
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        lp.gravity = Gravity.CENTER
        // With centre gravity, the 12 dp left margin and 10 dp bottom margin offset the badge from
        // the item's centre.
        lp.setMargins(12.dpToPx(), 0, 0, 10.dpToPx())
        badgeBinding.root.layoutParams = lp
        return badgeBinding.root
    }

    fun showBadgeOnMenuItem(index: Int, productCount: Int) {
        val itemView: BottomNavigationItemView? = menuItemView(index)
        // If no item view matches the index, nothing is created or stored.
        if (itemView != null) {
            val badgeView = badges[index]
            val badge: View = if (badgeView != null) {
                // Update the badge's counter.
                badgeView.findViewById<AppCompatTextView>(R.id.tv_badge).setText(productCount.toString())
                badgeView
            } else {
                // Create the badge and add it to the item view.
                val context = itemView!!.context
                val newBadge = createBadgeView(context, productCount)
                badges.put(index, newBadge)
                itemView.addView(newBadge)
                newBadge
            }
            BadgeAnimator.animateShowingBadge(badge)
        }
    }

    fun hideBadgeOnMenuItem(index: Int) {
        val badge = badges[index] ?: return
        // The map entry and the view are removed only inside the callback handed to
        // animateHidingBadge, not right away.
        BadgeAnimator.animateHidingBadge(badge) {
            val itemView: BottomNavigationItemView? = menuItemView(index)
            badges.delete(index)
            itemView?.apply {
                removeView(badge)
            }
        }
    }

    private fun Int.dpToPx(): Int {
        // The result is truncated toward zero: at density 1.75, 10 dp is 17.5 and becomes 17 px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Searches the bar's direct children for the menu view and hands the lookup to findItemView,
     * returning null when no menu view is found.
     */
    private fun menuItemView(which: Int): BottomNavigationItemView? {
        for (i in 0..childCount) {
            val child = getChildAt(i)
            if (child is BottomNavigationMenuView) {
                return findItemView(child, which)
            }
        }
        return null
    }

    @Suppress("SameParameterValue")
    private fun findItemView(
        viewGroup: ViewGroup,
        which: Int
    ): BottomNavigationItemView? {
        // The counter goes down only on item views, so other children are skipped; for example,
        // which = 2 returns the third item view. A negative or too-large which returns null.
        var currentIndex = which
        val itemCount = viewGroup.childCount
        for (i in 0..itemCount) {
            val currentChild = viewGroup.getChildAt(i)
            if (currentChild is BottomNavigationItemView) {
                if (currentIndex == 0) {
                    return currentChild
                }
                --currentIndex
            }
        }
        return null
    }
}
