/*
 * Forwards clicks to a wrapped listener, dropping any click that comes within 450 ms of the last
 * forwarded one.
 */
package cz.mitalor.app.presentation.ui.ext

import android.view.View

class ThrottledClickListener(
    private val onClickListener: View.OnClickListener
) : View.OnClickListener {
    companion object {
        private const val THROTTLE_MILLIS = 450L
    }

    private var lastClickTime: Long = 0

    override fun onClick(v: View?) {
        v?.let {
            val clickTime = System.currentTimeMillis()
            // Dropped clicks don't extend the window: after a click forwarded at 1000, the next
            // click passes only after 1450.
            if (clickTime - lastClickTime > THROTTLE_MILLIS) {
                onClickListener.onClick(v)
                lastClickTime = clickTime
            }
        }
    }
}
