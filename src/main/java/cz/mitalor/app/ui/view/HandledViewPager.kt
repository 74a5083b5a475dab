/*
 * ViewPager whose touch interception absorbs any IllegalArgumentException thrown by the base
 * class.
 */
package cz.mitalor.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class HandledViewPager(context: Context, attributeSet: AttributeSet?) :
    ViewPager(context, attributeSet) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (exception: IllegalArgumentException) {
            // Returning false leaves the event to the child views instead of the pager.
            false
        }
    }
}
