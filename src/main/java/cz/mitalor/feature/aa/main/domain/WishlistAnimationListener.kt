/*
 * Makes the given view visible while an animation plays and sets it to INVISIBLE when the
 * animation ends, so it keeps its layout space.
 */
package cz.mitalor.feature.aa.main.domain

import android.view.View
import android.view.animation.Animation

class WishlistAnimationListener(val view: View) : Animation.AnimationListener {
    override fun onAnimationRepeat(animation: Animation?) {

    }

    override fun onAnimationEnd(animation: Animation?) {
        view.visibility = View.INVISIBLE
    }

    override fun onAnimationStart(animation: Animation?) {
        view.visibility = View.VISIBLE
    }
}
