/*
 * Data binding adapters that animate views when a bound Boolean changes: resizing a view between a
 * compact and an expanded size, sliding it in or out from the bottom, and flipping an image by 180
 * degrees. Size and rotation changes run ValueAnimators whose update listeners write each frame's
 * value into the view. The slide relies on a transition started on the parent before the
 * visibility change.
 */
package cz.mitalor.feature.aa.catalogue.presentation.ui

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.transition.Slide
import androidx.transition.TransitionManager
import cz.mitalor.app.presentation.ui.ext.setVisibleOrGone

/**
 * Writes the animator's current Int into the layout params and requests layout, so the new width
 * takes effect on each frame; the view must already have layout params.
 */
private fun View.setAnimatedWidth(animator: ValueAnimator) {
    this.layoutParams.width = animator.getAnimatedValue() as Int
    this.requestLayout()
}

private fun View.setAnimatedHeight(animator: ValueAnimator) {
    this.layoutParams.height = animator.getAnimatedValue() as Int
    this.requestLayout()
}

private fun dpToPx(dp: Int, displayMetrics: DisplayMetrics): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), displayMetrics).toInt()
}

/**
 * Both animators start together, but the later phase waits 50 ms. Expanding first widens to the
 * root view's width, then grows the height to 130 dp. Contracting first shrinks the height to 30
 * dp, then narrows to 120 dp. Each starts from the view's current size, so a repeat mid-animation
 * continues from where it is.
 */
@BindingAdapter("expandOrContractAnimatedSliding")
fun View.animateExpandOrContractSliding(expand: Boolean) {
    val displayMetrics = resources.displayMetrics
    val targetWidth: Int = dpToPx(120, displayMetrics)
    val decTargetHeight: Int = dpToPx(30, displayMetrics)
    val extTargetHeight: Int = dpToPx(130, displayMetrics)
    val widthAnimator: ValueAnimator
    val heightAnimator: ValueAnimator
    val width: Int = this.width
    val height: Int = this.height
    if (expand) {
        widthAnimator = ValueAnimator.ofInt(width, this.rootView.width)
        widthAnimator.setDuration(50.toLong())
        widthAnimator.setInterpolator(AccelerateInterpolator())
    } else {
        widthAnimator = ValueAnimator.ofInt(width, targetWidth)
        widthAnimator.setStartDelay(50)
        widthAnimator.setDuration(50.toLong())
        widthAnimator.setInterpolator(DecelerateInterpolator())
    }
    if (expand) {
        heightAnimator = ValueAnimator.ofInt(height, extTargetHeight)
        heightAnimator.setDuration(50.toLong())
        heightAnimator.setStartDelay(50)
        heightAnimator.setInterpolator(DecelerateInterpolator())
    } else {
        heightAnimator = ValueAnimator.ofInt(height, decTargetHeight)
        heightAnimator.setDuration(50.toLong())
        heightAnimator.setInterpolator(AccelerateInterpolator())
    }
    widthAnimator.addUpdateListener(AnimatorUpdateListener { animation: ValueAnimator -> setAnimatedWidth(animation) })
    heightAnimator.addUpdateListener(AnimatorUpdateListener { animation: ValueAnimator -> setAnimatedHeight(animation) })
    widthAnimator.start()
    heightAnimator.start()
}

@BindingAdapter("visibleOrGoneAnimatedSliding")
fun View.animateVisibleOrGoneSlidingFromBottom(visible: Boolean) {
    val slideTransition = Slide(Gravity.BOTTOM)
    slideTransition.setDuration(250.toLong())
    slideTransition.addTarget(this)
    // The delayed transition must begin before the visibility change below so the Slide captures
    // it; the parent has to be a ViewGroup.
    TransitionManager.beginDelayedTransition(this.parent as ViewGroup, slideTransition)
    this.setVisibleOrGone(visible)
}

/**
 * Only showing slides; hiding takes effect at once.
 */
@BindingAdapter("visibleOrGoneAnimatedOnlySlidingIn")
fun View.animatedVisibleOrGoneSlidingIn(visible: Boolean) {
    if (visible) {
        this.animateVisibleOrGoneSlidingFromBottom(visible)
    } else {
        this.setVisibleOrGone(visible)
    }
}

private fun ImageView.setAnimatedRotation(animator: ValueAnimator) {
    this.rotation = animator.getAnimatedValue() as Float
    this.requestLayout()
}

@BindingAdapter("expandOrContractAnimatedRotation")
fun ImageView.rotateAnimation(expand: Boolean) {
    // Starts from a fixed angle, not the current rotation: expanding turns from 180 to 0 and
    // contracting from 0 to 180, over 100 ms.
    val animator: ValueAnimator =
        if (expand) {
            ValueAnimator.ofFloat(180f, 0f).apply {
                duration = 100
                interpolator = DecelerateInterpolator()
            }
        } else {
            ValueAnimator.ofFloat(0f, 180f).apply {
                duration = 100
                interpolator = DecelerateInterpolator()
            }
        }

    animator.addUpdateListener { setAnimatedRotation(it) }
    animator.start()
}
