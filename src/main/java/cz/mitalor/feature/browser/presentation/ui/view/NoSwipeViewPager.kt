/*
 * A ViewPager that ignores all touch input, so pages change only from code, and that keeps every
 * WebSection page alive offscreen.
 */
package cz.mitalor.feature.browser.presentation.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import cz.mitalor.feature.browser.presentation.ui.WebSection

class NoSwipeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        // The limit equals the number of WebSection values, so no section page is destroyed when
        // another one is selected.
        offscreenPageLimit = WebSection.values().size
    }

    // disable touch events
    override fun onInterceptTouchEvent(event: MotionEvent) = false
    override fun onTouchEvent(event: MotionEvent) = false
}
