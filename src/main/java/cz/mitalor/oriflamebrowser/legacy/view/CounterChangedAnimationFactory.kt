package cz.mitalor.oriflamebrowser.legacy.view

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

object CounterChangedAnimationFactory {
    /**
     * Builds a pulse that grows a view to 120% around its bottom-center pivot (0.5 of the width,
     * 1.0 of the height) and then shrinks it back.
     */
    fun create(): Animation =
        ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 1.0f).apply {
            duration = 500
            interpolator = AccelerateDecelerateInterpolator()
            // One repeat in REVERSE mode plays 500 ms growing and then 500 ms shrinking, so the
            // view ends at its normal size after 1 s.
            repeatCount = 1
            repeatMode = Animation.REVERSE
        }
}
