/*
 * Small View helpers for reading and setting visibility, and for stopping an animation.
 */
package cz.mitalor.oriflamebrowser.view

import android.view.View

val View.isVisible: Boolean
    get() {
        return visibility == View.VISIBLE
    }

fun View.cancelRunningAnimation() {
    // Cancels only an animation that is attached and not yet ended.
    if (this.animation != null && !this.animation.hasEnded()) {
        animation?.cancel()
    }
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
