/*
 * View helpers to cancel an unfinished animation and to set visibility from a boolean, using
 * either GONE, which frees layout space, or INVISIBLE, which keeps it.
 */
package cz.mitalor.oriflamebrowser.legacy.view

import android.view.View

fun View.cancelRunningAnimation() {
    // hasEnded() == false covers an animation that is pending or running; when there is no
    // animation, nothing happens.
    if (animation?.hasEnded() == false) {
        animation?.cancel()
    }
}

fun View.isVisible() = visibility == View.VISIBLE

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
