/*
 * Builds the scale and fade animations for a badge view, with each step lasting DURATION_MS.
 * Showing scales from 0 up to 1.2 and then back to 1, one after the other, for about 1000 ms.
 * Hiding fades alpha from 1 to 0 while scaling from 1 to 0 in the same 500 ms, then runs a
 * callback. The helper builders return AnimatorSets of ObjectAnimators on View properties. The two
 * public entry points combine them under FastOutSlowInInterpolator.
 */
package cz.mitalor.app.presentation.ui.anim

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

private const val DURATION_MS = 500L

object BadgeAnimator {

    /**
     * Animates showing a badge by scaling it up and then back to its normal size.
     * @param badge badge view
     */
    fun animateShowingBadge(badge: View) {
        // Starting at 0 makes the badge grow from nothing, whatever its current scale.
        val upScale = createScaleUpAnimator(badge, 0f, 1.2f)
        val downScale = createScaleToNormalAnimator(badge, 1.2f)
        AnimatorSet().apply {
            interpolator = FastOutSlowInInterpolator()
            // The downscale starts at 1.2, where the upscale ends, so the size does not jump
            // between the steps.
            playSequentially(upScale, downScale)
        }.start()
    }

    /**
     * Animates hiding some badge.
     * @param badge view
     * @param onAnimationEnd is called after the whole animation has ended
     */
    fun animateHidingBadge(badge: View, onAnimationEnd: () -> Unit) {
        val fadeOut = createFadeOutAnimator(badge)
        val downScale = createScaleDownAnimator(badge)
        val animatorSet = AnimatorSet().apply {
            interpolator = FastOutSlowInInterpolator()
            playTogether(fadeOut, downScale)
            // The listener holds the set so that it can remove itself when the set ends.
            addListener(createAnimationListener(onAnimationEnd, this))
        }
        animatorSet.start()
    }

    fun createFadeOutAnimator(badge: View) = AnimatorSet().apply {
        play(
            ObjectAnimator.ofFloat(badge, View.ALPHA, 1.0f, 0f)
                .setDuration(DURATION_MS)
        )
    }

    fun createScaleDownAnimator(badge: View) = createScaleAnimator(badge, 1.0f, 0.0f)

    fun createScaleUpAnimator(badge: View, startScale: Float, maxedScale: Float) =
        createScaleAnimator(badge, startScale, maxedScale)

    fun createScaleToNormalAnimator(badge: View, maxedScale: Float) = createScaleAnimator(badge, maxedScale, 1.0f)

    /**
     * X and Y get the same range and duration, so the aspect ratio is kept during the scale.
     */
    fun createScaleAnimator(view: View, startScale: Float, endScale: Float) =
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, startScale, endScale)
                    .setDuration(DURATION_MS),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, startScale, endScale)
                    .setDuration(DURATION_MS)
            )
        }

    fun createAnimationListener(onEnd: () -> Unit, animatorSet: AnimatorSet) =
        object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }
            // Android also calls onAnimationEnd after a cancel, so the callback runs on
            // cancellation too.
            override fun onAnimationEnd(animation: Animator) {
                onEnd.invoke()
                // After removal, restarting the same set would not call onEnd again.
                animatorSet.removeListener(this)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }
}
