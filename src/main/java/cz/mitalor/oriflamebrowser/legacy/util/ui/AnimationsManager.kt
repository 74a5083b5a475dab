/*
 * Runs a slide transition between a WebView and an optional cover view while a page loads, and
 * switches the action-bar icons off and on around that load. notifyPageStarted disables the icons
 * and starts the slide. notifyPageCommitVisible or notifyPageStopped then calls finishAnimation,
 * which shows the WebView again, hides the cover and resets goBack. Callers must set goBack before
 * notifyPageStarted, because it picks the slide resource and the view that moves. While suspended
 * is true, both starting and finishing do nothing, but the icon calls still run.
 */
package cz.mitalor.oriflamebrowser.legacy.util.ui

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar.TopActionBarManager
import java.util.concurrent.atomic.AtomicBoolean

class AnimationsManager(private val context: Context, private val webView: WebView, private val cover: View?) {

    /**
     * Read when the slide starts and again inside the listener callbacks; finishAnimation resets
     * it to false, so the next load slides forward unless a caller sets it again.
     */
    var goBack = false
    var topActionBarManager: TopActionBarManager? = null
        private set
    /**
     * Checked at the top of startPageAnimation and finishAnimation, so while it is set the views
     * keep whatever visibility they had.
     */
    private val suspended = AtomicBoolean(false)

    private fun getSlideAnimation() = if (goBack) R.anim.slide_to_right else R.anim.slide_from_right

    private fun startPageAnimation() {
        if (suspended.get()) return
        // Stops any running slide on both the WebView and the cover so the new slide does not
        // overlap an earlier one.
        clearAnimations(webView)

        AnimationUtils.loadAnimation(context, getSlideAnimation()).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) = Unit

                // When the slide ends, the cover is left in place of the WebView until
                // finishAnimation swaps them back.
                override fun onAnimationEnd(animation: Animation) {
                    webView.visibility = View.GONE
                    cover?.visibility = View.VISIBLE
                }

                override fun onAnimationStart(animation: Animation) {
                    if (!goBack) {
                        cover?.visibility = View.VISIBLE
                    }
                }
            })
            // Going back moves the WebView itself; going forward first raises the cover above the
            // WebView, then slides the cover in over it.
            if (goBack) webView.startAnimation(this) else {
                cover?.bringToFront()
                cover?.startAnimation(this)
            }
        }
    }

    fun finishAnimation() {
        if (suspended.get()) return
        clearAnimations(webView)
        webView.visibility = View.VISIBLE
        cover?.visibility = View.GONE
        goBack = false
    }

    fun notifyPageCommitVisible() {
        finishAnimation()
    }

    fun notifyPageStarted() {
        // goBack is passed to the action bar before the slide starts, while it still holds the
        // direction of this load.
        topActionBarManager?.disableIcons(goBack)
        startPageAnimation()
    }

    fun notifyPageStopped(isOnDefaultPage: Boolean) {
        finishAnimation()
        topActionBarManager?.enableIcons(isOnDefaultPage)
    }

    fun setIsSuspended(isSuspended: Boolean) {
        this.suspended.set(isSuspended)
    }

    fun setTopActionBar(topActionBarManager: TopActionBarManager) {
        this.topActionBarManager = topActionBarManager
    }

    private fun clearAnimations(view: WebView?) {
        with(view) {
            view?.clearAnimation()
            view?.animation?.cancel()
        }
        with(cover) {
            cover?.clearAnimation()
            cover?.animation?.cancel()
        }
    }

}
