/*
 * Builds the pulse animation played when a counter changes, growing the view to 120% anchored at
 * its bottom centre.
 */
package cz.mitalor.feature.browser.presentation.ui.animation

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

object CounterChangedAnimationFactory {

    fun create(): Animation = ScaleAnimation(
        1f, 1.2f, // Animate from scale 1 to scale 1.2
        1f, 1.2f,
        Animation.RELATIVE_TO_SELF, 0.5f, // Animate from the center of the X axis...
        Animation.RELATIVE_TO_SELF, 1f // ... and from the bottom of the Y axis
    ).apply {
        duration = 500
        interpolator = AccelerateDecelerateInterpolator()
        // One reversed repeat plays 500 ms up and then 500 ms back, so the view ends at its normal
        // size after 1000 ms.
        repeatCount = 1
        repeatMode = Animation.REVERSE
    }
}
