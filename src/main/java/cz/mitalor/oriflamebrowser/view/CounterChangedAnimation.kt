/*
 * Each read of `animation` builds a new scale animation from the shared mutable settings, so
 * changing them affects only later reads.
 */
package cz.mitalor.oriflamebrowser.view

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

object CounterChangedAnimation {
    var from = 1.0f
    var to = 1.2f
    var pivotX = 0.5f
    var pivotY = 1f

    val animation: Animation
        get() {
            val scale = ScaleAnimation(from, to, from, to,
                    Animation.RELATIVE_TO_SELF, pivotX,
                    Animation.RELATIVE_TO_SELF, pivotY)

            scale.duration = 500
            scale.interpolator = AccelerateDecelerateInterpolator()
            // One reversed repeat shrinks it back, so a pulse lasts 1000 ms.
            scale.repeatCount = 1
            scale.repeatMode = Animation.REVERSE

            return scale
        }
}
