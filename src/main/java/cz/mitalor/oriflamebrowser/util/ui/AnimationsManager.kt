/*
 * Plays a slide animation between page loads and restores the page afterwards. notifyPageStarted
 * disables the top action bar icons and starts a slide; notifyPageStopped and
 * notifyPageCommitVisible call finishAnimation, which shows the WebView, hides the cover and
 * resets goBack. goBack picks both the animation resource and which view slides: the WebView when
 * going back, the cover otherwise. While suspended, both starting and finishing return at once, so
 * the views keep their current visibility.
 */
package cz.mitalor.oriflamebrowser.util.ui

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.WebView
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar.TopActionBarManager
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Manipulates slide animations during page loading. Animations are invoked on
 * WebView and cover View, so both will be animated. Note that any page transition triggers UI
 * toggle and both views will be affected.
 */
class AnimationsManager(private val context: Context, private val webView: WebView, private val cover: View?) {
    var topActionBarManager: TopActionBarManager? = null
        private set
    /**
     * Must be set before each notifyPageStarted, because finishAnimation resets it to false.
     */
    var goBack = false
    private val isSuspended = AtomicBoolean(false)
    private val animationSlideToId: Int
        get() = if (goBack) R.anim.slide_to_right else R.anim.slide_from_right

    /**
     * Manually stop animations meanwhile they are suspended.
     */
    fun setIsSuspended(isSuspended: Boolean) {
        this.isSuspended.set(isSuspended)
    }

    /**
     * Starts and organizes slide animations.
     */
    private fun startAnimation() {
        if (isSuspended.get()) return
        // Clears any slide still attached to either view before the new one is loaded.
        cancelAnimations(webView)
        val animation = AnimationUtils.loadAnimation(context, animationSlideToId)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Going forward, the cover is the view that slides in, so it is shown as soon as
                // the slide starts.
                if (!goBack && cover != null) cover.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animation) {
                // After either slide the cover stays over a hidden WebView until finishAnimation
                // reverses this.
                webView.visibility = View.GONE
                cover?.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })

        // Start Animation
        if (goBack) {
            webView.startAnimation(animation)
        } else {
            // Raises the cover above the WebView so the slide is drawn on top of the old page.
            cover?.bringToFront()
            cover?.startAnimation(animation)
        }
    }

    fun finishAnimation() {
        if (isSuspended.get()) return
        cancelAnimations(webView)
        webView.visibility = View.VISIBLE
        cover?.visibility = View.GONE
        goBack = false
    }

    /**
     * Cancels any animations if they are running
     */
    private fun cancelAnimations(webView: WebView?) {
        webView?.clearAnimation()
        webView?.animation?.cancel()
        cover?.clearAnimation()
        cover?.animation?.cancel()
    }

    fun setTopActionBar(topActionBarManager: TopActionBarManager) {
        this.topActionBarManager = topActionBarManager
    }

    fun notifyPageStarted() {
        // Icons are disabled with the current direction before the slide starts.
        topActionBarManager?.disableIcons(goBack)
        startAnimation()
    }

    fun notifyPageStopped(isOnDefaultPage: Boolean) {
        // The page is restored before icons are re-enabled.
        finishAnimation()
        topActionBarManager?.enableIcons(isOnDefaultPage)
    }

    fun notifyPageCommitVisible() {
        finishAnimation()
    }

}
