/*
 * Drives a top action bar that holds only a back arrow. On default pages the bar and arrow are
 * hidden, and elsewhere they are shown. A back move slides the bar out to the right before it
 * becomes GONE. Arrow clicks become an Observable whose subscription installs the click listener;
 * each enableIcons subscribes anew, throttles clicks to one per second and forwards them to the
 * GUI callback on the main thread. Views are looked up once at construction, and a missing view
 * makes the matching calls do nothing.
 */
package cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import com.tallavia.tallavia.R
import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.oriflamebrowser.view.HighlightedImageButton
import cz.mitalor.oriflamebrowser.view.cancelRunningAnimation
import cz.mitalor.oriflamebrowser.view.isVisible
import cz.mitalor.oriflamebrowser.view.setVisibleOrInvisible
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class TopActionBarManagerBack(view: View, private val topActionBarManagerGuiInterface: TopActionBarManagerGuiInterface?) : TopActionBarManager {

    private var topActionBar: ConstraintLayout? = null
    private var backIcon: HighlightedImageButton? = null
    private var backIconClickObservable: Observable<Any>? = null

    companion object {

        private const val BUTTON_THROTTLE_WINDOW_MS = 1000L
        private const val TAG = "TopActionBarManagerBack"
    }

    init {
        findViews(view)
        setOnClickObservables()
    }

    private fun findViews(view: View) {
        backIcon = view.findViewById(R.id.ib_top_actionbar_back_arrow)
        topActionBar = view.findViewById(cz.mitalor.oriflamebrowser.R.id.cl_browser_top_actionbar)
    }

    private fun setOnClickObservables() {
        // Every subscription runs this block and sets a new click listener, replacing the previous
        // one, so only the latest subscription gets clicks.
        backIconClickObservable = Observable.create { emitter: ObservableEmitter<Any> ->
            if (!emitter.isDisposed) {
                backIcon?.setOnClickListener {
                    emitter.onNext(Any())
                }
            }
        }
    }

    /**
     * The bar is slid away only when going back; otherwise it stays as it is.
     */
    override fun disableIcons(goBack: Boolean) {
        backIcon?.blockButton()

        if (goBack) {
            setTopActionBarVisible(false, true)
        }
    }

    override fun enableIcons(isOnDefaultPage: Boolean) {
        setViewsVisibility(isOnDefaultPage)
        subscribeToButtonClick()
        backIcon?.enableButton()
    }

    private fun setViewsVisibility(isOnDefaultPage: Boolean) {
        backIcon?.setVisibleOrInvisible(!isOnDefaultPage)

        setTopActionBarVisible(!isOnDefaultPage, false)
    }

    private fun subscribeToButtonClick() {
        // throttleFirst passes the first click of each one-second window: clicks at 0, 400 and
        // 1200 ms forward the ones at 0 and 1200.
        backIconClickObservable
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.throttleFirst(BUTTON_THROTTLE_WINDOW_MS, TimeUnit.MILLISECONDS)
                ?.subscribe({
                    topActionBarManagerGuiInterface?.onBackArrowClicked()
                }, {
                    CrashLogger.logException(TAG, "backIconClickObservable: ", it)
                })
    }

    /**
     * False when the back icon view was not found.
     */
    override fun canGoBack(): Boolean = backIcon?.isClickable ?: false

    private fun setTopActionBarVisible(visible: Boolean, goBack: Boolean) {
        topActionBar?.run {
            val view = this as View

            // A slide still running is cancelled first. Its end sets GONE, so a request to show
            // the bar goes on to show it.
            view.cancelRunningAnimation()
            // Already in the target state, so no animation is restarted.
            if (view.isVisible == visible) {
                return@run
            }

            // Going back always slides out, which ends in GONE; every other change is applied at
            // once.
            if (goBack) {
                startSlideAnimation(view)
            } else {
                view.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    private fun startSlideAnimation(view: View) {
        val animation = AnimationUtils.loadAnimation(view.context, cz.mitalor.oriflamebrowser.R.anim.exit_to_right)
        animation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationEnd(animation: Animation) {
                // Visibility changes only here, so the bar stays drawn during the slide.
                view.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {}

        })
        view.startAnimation(animation)
    }

    /**
     * No bell view is looked up in this variant.
     */
    override fun setNotificationBellHighlighted(isHighlighted: Boolean) {
        // not necessary
    }
}
