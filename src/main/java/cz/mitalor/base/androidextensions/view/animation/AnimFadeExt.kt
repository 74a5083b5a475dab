package cz.mitalor.base.androidextensions.view.animation

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.annotation.UiThread

import cz.mitalor.base.androidextensions.view.show

/**
 * fadeIn
 * @param duration the duration of the animation in millis
 * @param onEnd will be executed when the animation ends
 */
@UiThread
fun View.animFadeIn(
    duration: Long = 300L,
    onEnd: ((Animation?) -> Unit)? = null,
) {
    // Fades up to the view's current alpha, not to 1. The alpha property itself is left unchanged.
    val anim = AlphaAnimation(0f, alpha)
    anim.duration = duration
    // Keeps the final frame after the animation ends instead of snapping back.
    anim.fillAfter = true
    anim.setAnimationListener(object : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {}

        override fun onAnimationEnd(animation: Animation?) {
            onEnd?.invoke(animation)
        }

        override fun onAnimationRepeat(animation: Animation?) {}

    })
    show()
    startAnimation(anim)
}

/**
 * fadeOut
 * @param duration the duration of the animation in millis
 * @param onEnd will be executed when the animation ends, typically used to hide the view
 */
@UiThread
fun View.animFadeOut(
    duration: Long = 300L,
    onEnd: ((Animation?) -> Unit)? = null,
) {
    // Starts from the current alpha. Once it ends, fillAfter holds the view transparent, but the
    // alpha property and visibility stay as they were.
    val anim = AlphaAnimation(alpha, 0f)
    anim.duration = duration
    anim.fillAfter = true
    anim.setAnimationListener(object : Animation.AnimationListener {

        override fun onAnimationStart(animation: Animation?) {
            // Called on start, so it runs only once the animation actually begins.
            show()
        }

        override fun onAnimationEnd(animation: Animation?) {
            onEnd?.invoke(animation)
        }

        override fun onAnimationRepeat(animation: Animation?) {}

    })
    startAnimation(anim)
}
