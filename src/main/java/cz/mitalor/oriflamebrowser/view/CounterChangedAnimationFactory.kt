/*
 * Builds a pulse animation that scales a view from 1.0 to 1.2 and back. It takes 500 ms each way,
 * one reverse repeat, about 1000 ms in all, ending at the original size.
 */
package cz.mitalor.oriflamebrowser.view

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

object CounterChangedAnimationFactory {

    private const val FROM = 1.0f
    private const val TO = 1.2f
    private const val PIVOT_X = 0.5f
    /**
     * A pivot of 1.0 relative to the view is its bottom edge, so the view grows upward and
     * sideways from the bottom centre.
     */
    private const val PIVOT_Y = 1.0f

    fun create(): Animation {
        return ScaleAnimation(
            FROM, TO, FROM, TO,
            Animation.RELATIVE_TO_SELF, PIVOT_X,
            Animation.RELATIVE_TO_SELF, PIVOT_Y
        ).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }
    }

}
