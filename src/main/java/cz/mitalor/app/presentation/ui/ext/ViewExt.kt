/*
 * Extension functions on View, most exposed to data binding as layout attributes, that turn
 * boolean or number values into visibility, a throttled click listener, an end margin, a z-order
 * change and fade animations. fadeShow and cancelRunningAnimation both act on the view's current
 * animation, and fadeShow applies the final visibility only once its fade ends.
 */
package cz.mitalor.app.presentation.ui.ext

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.BindingAdapter
import cz.mitalor.presentation.R

@BindingAdapter("setVisibleOrGone")
fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@BindingAdapter("setVisibleOrInvisible")
fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("onThrottledClick")
fun View.setThrottledClickListener(onClickListener: View.OnClickListener) {
    setOnClickListener(ThrottledClickListener(onClickListener))
}

@BindingAdapter("layoutMarginEnd")
fun View.setLayoutMarginEnd(margin: Double) {
    // Requires margin-capable layout params from the parent, or the cast throws; the Double is
    // truncated, so 12.9 becomes 12.
    val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.marginEnd = margin.toInt()
    // Reassigning the params makes the view lay itself out again with the new margin.
    setLayoutParams(layoutParams)
}

@BindingAdapter("bringToFront")
fun View.bringToFront(bringToFront: Boolean) {
    if (bringToFront) {
        this.bringToFront()
    }
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.cancelRunningAnimation() {
    animation?.let { currentAnimation ->
        if (!currentAnimation.hasEnded()) {
            this.animation?.cancel()
        }
    }
}

@BindingAdapter(value = ["fadeShow"])
fun View.fadeShow(show: Boolean) {
    val fading = this.animation?.hasEnded() == false
    // Returns early only when no fade is running and the view already shows the target state;
    // INVISIBLE matches neither, so hiding an invisible view still fades out to GONE.
    if (!fading && (show && this.visibility == View.VISIBLE || !show && this.visibility == View.GONE)) {
        return
    }
    // If there is already an animation running, stop it now.
    this.animation?.let {
        it.cancel()
    }
    val animation = AnimationUtils.loadAnimation(
        context,
        if (show) R.anim.fade_in_pr else R.anim.fade_out_pr
    )
    animation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {
            this@fadeShow.visibility = if (show) View.VISIBLE else View.GONE
        }

        override fun onAnimationStart(animation: Animation) {}
        override fun onAnimationRepeat(animation: Animation) {}
    })
    this.startAnimation(animation)
}
