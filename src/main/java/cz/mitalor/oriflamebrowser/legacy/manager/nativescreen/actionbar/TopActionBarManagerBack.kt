/*
 * Drives a top action bar that holds a back arrow. Clicks on the arrow flow through an RxJava
 * observable, throttled to one per second, to the GUI interface's onBackArrowClicked. Views are
 * looked up and the observable is built at construction, but nothing subscribes until enableIcons,
 * so the arrow has no click listener before the first enable. enableIcons shows or hides the arrow
 * and bar depending on whether the default page is shown. disableIcons blocks the arrow and, when
 * going back, slides the bar away. The bell highlight does nothing here.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton
import cz.mitalor.oriflamebrowser.legacy.view.cancelRunningAnimation
import cz.mitalor.oriflamebrowser.legacy.view.isVisible
import cz.mitalor.oriflamebrowser.legacy.view.setVisibleOrInvisible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TopActionBarManagerBack(
    view: View,
    private val topActionBarManagerGuiInterface: TopActionBarManagerGuiInterface?
) : TopActionBarManager {

    private var backIcon: HighlightedImageButton? = null
    private var topActionBar: ConstraintLayout? = null
    /**
     * Each subscription runs the create block again, which sets a new click listener on the back
     * icon and replaces any earlier one.
     */
    private var backClickObservable: Observable<Any>? = null

    init {
        bindViews(view)
        createBackClickObservable()
    }

    private fun bindViews(view: View) {
        backIcon = view.findViewById(R.id.ib_top_actionbar_back_arrow)
        topActionBar = view.findViewById(R.id.cl_browser_top_actionbar)
    }

    private fun subscribeToBackClicks() {
        backClickObservable
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.throttleFirst(1000, TimeUnit.MILLISECONDS)
            ?.subscribe(
                Consumer<Any> { topActionBarManagerGuiInterface?.onBackArrowClicked() },
                Consumer<Throwable> { e ->
                    LegacyApp.logger.logException(TAG, "backIconClickObservable: ", e)
                }
            )
    }

    override fun setNotificationBellHighlighted(isHighlighted: Boolean) {
    }

    override fun canGoBack() : Boolean {
        // A missing icon counts as not able to go back.
        return backIcon?.isClickable == true
    }

    override fun disableIcons(goBack: Boolean) {
        backIcon?.blockButton()
        if (goBack)
            // This is the only animated call to setTopBarVisible; if the bar is showing, it slides
            // out and ends up GONE.
            setTopBarVisible(false, true)
    }

    override fun enableIcons(isOnDefaultPage: Boolean) {
        // On the default page the arrow and bar are hidden; elsewhere both are shown, without
        // animation.
        setBackArrowHidden(isOnDefaultPage)
        subscribeToBackClicks()
        backIcon?.enableButton()
    }

    private fun createBackClickObservable() {
        backClickObservable = Observable.create { emitter ->
            if (!emitter.isDisposed) {
                this.backIcon?.setOnClickListener {
                    emitter.onNext(Any())
                }
            }
        }
    }

    private fun setBackArrowHidden(hidden: Boolean) {
        backIcon?.setVisibleOrInvisible(!hidden)
        setTopBarVisible(!hidden, false)
    }

    private fun setTopBarVisible(visible: Boolean, withAnimation: Boolean) {
        val bar = topActionBar ?: return
        // A slide still running is cancelled first. Its end listener sets GONE, so a request to
        // show the bar goes on to show it.
        bar.cancelRunningAnimation()
        // The early return comes after the cancel, so a bar already in the asked state still has
        // any running slide stopped.
        if (bar.isVisible() == visible) {
            return
        }
        when (withAnimation) {
            true -> startSlideAnimation(bar)
            else -> bar.visibility = when (visible) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }
    }

    private fun startSlideAnimation(view: View) {
        // Uses the same resource the page managers use for the outgoing fragment when going back.
        val animation = AnimationUtils.loadAnimation(view.context, R.anim.exit_to_right)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // GONE rather than INVISIBLE, so the bar stops taking layout space once the slide
                // ends.
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        view.startAnimation(animation)
    }

    companion object {
        private const val TAG = "TopActionBarManagerBack"
    }
}
