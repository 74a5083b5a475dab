/*
 * Turns ViewPager callbacks into two events: a page was selected, or the user keeps swiping past
 * the last page. changeSize must first receive the page count. While it is 0, the last-page test
 * looks for position -1, which never occurs.
 */
package cz.mitalor.feature.aa.onboarding.domain

import androidx.viewpager.widget.ViewPager

class OnboardingPageChangeListener(
        private val onPageChanged: (position: Int) -> Unit,
        private val onLastPageSwiped: () -> Unit
) : ViewPager.OnPageChangeListener {

    private var currentPage = 0
    private var overscrollCount = 0
    private var lastPageSwipeFired = false

    override fun onPageScrolled(position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int) {

        // User has scrolled to the last page and is trying to swipe left:
        if (position == currentPage - 1 &&
                positionOffset == 0F &&
                !lastPageSwipeFired) {

            // Ignore first onScroll event:
            if (overscrollCount != 0) {
                // With changeSize(4), resting on page 3 at offset 0 only raises the counter on the
                // first event. The second matching event fires the callback.
                lastPageSwipeFired = true
                onLastPageSwiped.invoke()
            }

            overscrollCount++
        } else {
            // Any other scroll state resets the counter, so the first matching event is skipped
            // again.
            overscrollCount = 0
        }
    }

    override fun onPageSelected(position: Int) {
        // Re-arms the last-page callback, which otherwise fires once.
        lastPageSwipeFired = false
        onPageChanged.invoke(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    fun changeSize(newSize: Int) {
        currentPage = newSize
    }
}
