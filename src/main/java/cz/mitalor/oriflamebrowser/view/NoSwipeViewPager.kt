/*
 * A ViewPager that ignores all touches; setCurrentItem still moves between pages.
 */
package cz.mitalor.oriflamebrowser.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoSwipeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    /**
     * Never intercepts or consumes touches, so pages change only from code.
     */
    override fun onInterceptTouchEvent(event: MotionEvent) = false

    /**
     * Returning false leaves each touch unconsumed, so it goes back to the parent views.
     */
    override fun onTouchEvent(event: MotionEvent) = false
}
