/*
 * Data-binding adapter that animates a swap between the child views ll_this_app and ll_other_app
 * once a non-null TransitionToOtherAppModel is bound. It builds a TransitionSet in which the first
 * view slides toward the start edge and fades out, while the second slides in from the end and
 * fades in. The set is then handed to TransitionManager. The visibility changes made right after
 * beginDelayedTransition are what the set animates, and the supplied callback runs when the set
 * ends.
 */
package cz.mitalor.feature.charts.presentation.ui.binding

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.transition.Fade
import androidx.transition.Slide
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import cz.mitalor.app.presentation.ui.ext.setVisibleOrInvisible
import cz.mitalor.feature.charts.R
import cz.mitalor.feature.charts.domain.model.TransitionToOtherAppModel

@BindingAdapter(value = ["animateTransition", "onAnimationFinished"])
fun View.animateAppTransition(model: TransitionToOtherAppModel?, onAnimationFinished: () -> Unit) {
    // A null model means nothing to animate: views keep their current visibility, and the callback
    // is not invoked.
    if (model == null) {
        return
    }
    val thisApp = findViewById<View>(R.id.ll_this_app)
    val otherApp = findViewById<View>(R.id.ll_other_app)
    // The other-app transitions below carry an extra 500 ms start delay of their own, so they lag
    // behind the this-app slide and fade.
    val transition = TransitionSet().run {
        startDelay = 500
        addTransition(Slide(Gravity.START).addTarget(thisApp).apply { duration = 1000 })
        addTransition(Fade(Fade.OUT).addTarget(thisApp).apply { duration = 1000 })
        addTransition(
            Slide(Gravity.END)
                .addTarget(otherApp).apply { startDelay = 500
                    duration = 1000
                }
        )
        addTransition(
            Fade(Fade.IN)
                .addTarget(otherApp).apply { startDelay = 500
                    duration = 1000
                }
        )
        // Only the end event forwards to the callback; a cancelled transition does not call it.
        addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) { }
            override fun onTransitionResume(transition: Transition) { }
            override fun onTransitionPause(transition: Transition) { }
            override fun onTransitionCancel(transition: Transition) { }
            override fun onTransitionEnd(transition: Transition) = onAnimationFinished()
        })
    }
    // Capture starts at the second view's parent, so only changes under that parent are animated.
    TransitionManager.beginDelayedTransition((otherApp.parent as ViewGroup), transition)
    // These changes must follow beginDelayedTransition; made before it, they would apply instantly
    // without animation.
    thisApp.setVisibleOrInvisible(false)
    otherApp.setVisibleOrInvisible(true)
}
