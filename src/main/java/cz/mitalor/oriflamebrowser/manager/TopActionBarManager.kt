package cz.mitalor.oriflamebrowser.manager

import android.app.Activity
import android.content.Context
import androidx.core.content.ContextCompat
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.manager.nativescreen.NotificationManager
import cz.mitalor.oriflamebrowser.model.entity.NotificationEntity
import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository
import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager
import cz.mitalor.oriflamebrowser.util.firebase.analytics.BooleanProperty
import cz.mitalor.oriflamebrowser.util.rx.RxJavaUtils
import cz.mitalor.oriflamebrowser.view.ImageButtonHighlighted
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Construction does all setup: injection, then on the home screen an asynchronous settings check,
 * then view lookup, click observables, blocked buttons and a notification callback. After that the
 * owner drives it by calling notifyPageLoadStarted and notifyPageLoadStopped around each page
 * load.
 */
class TopActionBarManager(view: View, private val isHome:Boolean) {

    private val context: Context = view.context
    /**
     * The cast assumes the view's context is an Activity; a view built with any other Context
     * makes each access throw ClassCastException. Click handlers also check for
     * TopActionBarManagerGuiInterface and do nothing if the activity does not implement it.
     */
    private val activity: Activity
        get() = context as Activity

    private var notificationBellClickObservable: Observable<Any>? = null
    private var leftIconClickObservable: Observable<Any>? = null
    private var scannerIconClickObservable: Observable<Any>? = null
    private var topActionBar: LinearLayout? = null
    private var notificationBell: ImageButtonHighlighted? = null
    private var topLeftIcon: ImageButtonHighlighted? = null
    private var scannerIcon: ImageButtonHighlighted? = null
    private var notificationBadgeView: TextView? = null

    /**
     * Last visibility requested through setTopActionBarVisible, starting false. A request for the
     * value already stored returns early, so the slide animation is not restarted. Before the
     * first request it may not match the view's real visibility.
     */
    private var topActionBarVisibleHistory: Boolean = false

    private var isAppSuiteEnabled = false

    /**
     * Stays false until the settings subscription in checkVuforiaEnabled delivers. That check only
     * runs when isHome, so on other screens the left icon on the default home page stays
     * invisible.
     */
    private var isVuforiaEnabled = false

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var settingsManager: SettingsManager

    @Inject
    lateinit var notificationManager: NotificationManager

    init {
        // Injection must come first because checkVuforiaEnabled and
        // setNotificationReceivedCallback read injected lateinit managers, which would throw if
        // read earlier.
        TallaviaApp.appComponent().inject(this)
        if (isHome) {
            checkVuforiaEnabled()
        }
        findViews(view)
        setOnClickObservables()
        // Buttons start gray and, if visible, non-clickable until the first notifyPageLoadStopped
        // enables them.
        blockButtons()
        setNotificationReceivedCallback()
    }

    private fun findViews(view: View) {
        notificationBell = view.findViewById(R.id.ib_notification_bell_icon) as ImageButtonHighlighted
        topLeftIcon = view.findViewById(R.id.ib_top_actionbar_left_icon) as ImageButtonHighlighted
        // The nullable cast lets a layout without the scanner view leave scannerIcon null, while
        // the other non-null casts throw if their view is missing.
        scannerIcon = view.findViewById(R.id.ib_top_actionbar_scanner_icon) as ImageButtonHighlighted?
        notificationBadgeView = view.findViewById(R.id.tw_notification_badge_view) as TextView
        topActionBar = view.findViewById(R.id.ll_browser_top_actionbar) as LinearLayout
    }

    private fun setOnClickObservables() {
        // The click listener is installed only when something subscribes, and each new
        // subscription replaces the previous listener. Only the latest subscriber therefore gets
        // clicks, and the emitter never completes.
        notificationBellClickObservable = Observable.create { emitter ->
            if (!emitter.isDisposed) {
                notificationBell?.setOnClickListener { v -> emitter.onNext(v) }
            }
        }

        leftIconClickObservable = Observable.create { emitter ->
            if (!emitter.isDisposed) {
                topLeftIcon?.setOnClickListener { v -> emitter.onNext(v) }
            }
        }

        scannerIconClickObservable = Observable.create { emitter ->
            if (!emitter.isDisposed) {
                scannerIcon?.setOnClickListener { v -> emitter.onNext(v) }
            }
        }
    }

    private fun blockButtons() {
        // Starting a load clears the bell highlight and hides its badge; checkForNewNotifications
        // restores it after the next load on the home default page.
        notificationBell?.let {
            if (it.isHighlighted) {
                it.isHighlighted = false
                notificationBadgeView?.visibility = View.INVISIBLE
            }
        }
        blockButton(notificationBell)
        blockButton(topLeftIcon)
        blockButton(scannerIcon)
    }

    private fun blockButton(button: ImageButtonHighlighted?) {
        // Only visible buttons lose clickability; an invisible one keeps its earlier clickable
        // state, but every non-null button gets the gray tint.
        if (button != null && button.visibility == View.VISIBLE) {
            button.isClickable = false
            button.isFocusable = false
        }
        button?.setDefaultTint(ContextCompat.getColor(context, R.color.gray_button))
    }

    /**
     * Receives true only for the default page of the home section. Only then is the bell checked
     * for notifications and the scanner enabled; the left icon is enabled for every page.
     */
    private fun enableAndSubscribeButtons(isInHomeSection: Boolean) {
        if (isInHomeSection) {
            enableButton(notificationBell)
            checkForNewNotifications()
            enableButton(scannerIcon)
        }
        enableButton(topLeftIcon)
        // Clicks within 1000 ms after an accepted click are dropped. When the bell is hidden,
        // subscribe() without a consumer still replaces the listener, so bell clicks are ignored.
        if (notificationBell?.visibility == View.VISIBLE) {
            RxJavaUtils.makeSubscription(notificationBellClickObservable?.throttleFirst(1000, TimeUnit.MILLISECONDS),
                    Consumer { onNotificationBellClicked() },
                    Consumer { e -> CrashLogger.logException("TopActionBarManager", "notificationBellObservable: ", e) })
        } else {
            notificationBellClickObservable?.subscribe()
        }

        // On the home page the left icon acts as the scanner button, elsewhere as back
        RxJavaUtils.makeSubscription(leftIconClickObservable?.throttleFirst(1000, TimeUnit.MILLISECONDS),
                Consumer {
                    // isInHomeSection here already means home section and default page, matching
                    // the scanner drawable chosen in setTopLeftIconDrawable.
                    if (isInHomeSection) {
                        if (activity is TopActionBarManagerGuiInterface) {
                            (activity as TopActionBarManagerGuiInterface).onScannerIconClicked()
                        }
                    } else {
                        activity.onBackPressed()
                    }
                },
                Consumer { e -> CrashLogger.logException("TopActionBarManager", "topLeftIconObservable: ", e) })

        // A hidden scanner icon gets no new subscription, so it keeps any listener installed on an
        // earlier page.
        if (scannerIcon?.visibility == View.VISIBLE) {
            scannerIconClickObservable?.throttleFirst(1000, TimeUnit.MILLISECONDS)?.subscribe(
                    Consumer {
                        if (activity is TopActionBarManagerGuiInterface) {
                            (activity as TopActionBarManagerGuiInterface).onScannerIconClicked()
                        }
                    },
                    Consumer { e -> CrashLogger.logException("TopActionBarManager", "scannerIconClickObservable: ", e) })
        }
    }

    private fun enableButton(button: ImageButtonHighlighted?) {
        if (button != null && button.visibility == View.VISIBLE) {
            button.isClickable = true
            button.isFocusable = true
        }
        button?.setDefaultTint(ContextCompat.getColor(context, R.color.black))
    }

    fun notifyPageLoadStarted(goBack:Boolean) {
        blockButtons()
        // Only back navigation hides the bar at load start, and it does so with the slide-out
        // animation; other loads leave the bar as it is until the load stops.
        if(goBack) {
            setTopActionBarVisible(false, true)
        }
    }

    fun notifyPageLoadStopped(isOnDefaultPage: Boolean, isInHomeSection:Boolean) {
        setViewsVisibility(isOnDefaultPage, isInHomeSection)
        // Visibility is set first because enableButton only changes clickability of visible
        // buttons, and the bell subscription depends on the bell being visible.
        enableAndSubscribeButtons(isInHomeSection && isOnDefaultPage)
    }

    private fun setViewsVisibility(isOnDefaultPage: Boolean, isInHomeSection:Boolean) {
        setTopLeftIconDrawable(isInHomeSection && isOnDefaultPage)
        // Three cases. On a non-default page the bar shows a back arrow and the bell is hidden. On
        // the home default page the bell shows and the scanner icon appears only if Vuforia is
        // enabled. On a default page outside home, everything is hidden.
        if (!isOnDefaultPage) {
            setNotificationBellVisible(false)
            setTopLeftIconVisible(true)
            setTopActionBarVisible(true, false)
        } else {
            if(isInHomeSection) {
                setNotificationBellVisible(true)
                setTopLeftIconVisible(isVuforiaEnabled)
                setTopActionBarVisible(true, false)
            }
            else {
                setTopActionBarVisible(false, false)
                setNotificationBellVisible(false)
                setTopLeftIconVisible(false)
            }
        }
    }

    private fun cancelRunningAnimationOnView(view: View?) {
        // Stops an unfinished slide so it does not keep playing over the newly requested state.
        view?.let {
            if (it.animation != null) {
                if (!it.animation.hasEnded()) {
                    view.animation.cancel()
                }
            }
        }
    }

    private fun setTopActionBarVisible(isVisible: Boolean, goBack:Boolean) {
        // Example: a back load with the bar shown stores false and slides the bar out to GONE. The
        // following stop on a non-default page asks for true, which differs from false, so the bar
        // becomes VISIBLE at once.
        if (isVisible == topActionBarVisibleHistory) {
            return
        }
        topActionBarVisibleHistory = isVisible
        cancelRunningAnimationOnView(topActionBar)
        if(goBack) {
            // Only reached with isVisible false, because the slide always ends by hiding the view.
            startSlideAnimation(topActionBar)
        }
        else {
            topActionBar?.visibility = (if (isVisible) View.VISIBLE else View.GONE)
        }
    }

    private fun startSlideAnimation(view: View?) {
        // Uses the exit_to_right animation resource.
        val fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.exit_to_right)

        fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // An animation alone does not change visibility, so the view is set to GONE when
                // the animation ends to keep it from reappearing.
                view?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        view?.startAnimation(fadeInAnimation)
    }

    private fun setTopLeftIconVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout, so the other bar views
        // do not shift.
        topLeftIcon?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun setNotificationBellVisible(visible: Boolean) {
        notificationBell?.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        // The badge shows only when the bell is both visible and highlighted.
        notificationBadgeView?.visibility = if (visible && notificationBell?.isHighlighted == true) View.VISIBLE else View.INVISIBLE
    }

    fun setNotificationBellHighlighted(isHighlighted: Boolean) {
        notificationBell?.isHighlighted = isHighlighted
        // The highlight is stored even while the bell is hidden; the badge then appears once
        // setNotificationBellVisible(true) runs.
        notificationBadgeView?.visibility = if (isHighlighted && notificationBell?.visibility == View.VISIBLE) View.VISIBLE else View.INVISIBLE
    }

    private fun setTopLeftIconDrawable(showScannerIcon: Boolean) {
        topLeftIcon?.setImageDrawable(ContextCompat.getDrawable(context, if (showScannerIcon) R.drawable.ic_scanner_button else R.drawable.ic_arrow_back))
    }

    private fun onNotificationBellClicked() {
        if (activity is TopActionBarManagerGuiInterface) {
            (activity as TopActionBarManagerGuiInterface).onNotificationBellClicked()
        }
    }

    private fun checkForNewNotifications() {
        // The observable emits whether every notification has been seen, so the bell is
        // highlighted when at least one is unseen.
        RxJavaUtils.makeSubscription(notificationManager.getAllNotificationsSeenObservable(),
                Consumer { areAllNotificationSeen -> setNotificationBellHighlighted(!areAllNotificationSeen) },
                Consumer { e -> CrashLogger.logException("TopActionBarManager", "checkForNewNotifications", e) })
    }

    fun canGoBack(): Boolean {
        // False while a load is in progress, because blockButtons has made a visible icon
        // non-clickable. An icon that was invisible when blocked keeps its earlier clickable
        // state.
        return topLeftIcon != null && topLeftIcon!!.isClickable
    }

    private fun checkVuforiaEnabled() {
        RxJavaUtils.makeSubscription(settingsManager.getSettings(),
                Consumer { settingsValues ->
                    if (settingsValues.vuforiaEnabled != null) {
                        // Only the exact string "True" enables; "true" or any other value counts
                        // as disabled.
                        isVuforiaEnabled = settingsValues.vuforiaEnabled == "True"
                        if (isVuforiaEnabled) {
                            analyticsManager.setProperty(BooleanProperty.SCN_ENABLED)
                        } else {
                            analyticsManager.setProperty(BooleanProperty.SCN_DISABLED)
                        }
                        // The settings may arrive after a page has already finished loading. A
                        // visible bell means the home default page is shown, so the icon is
                        // revealed if the bar was requested visible.
                        if (isVuforiaEnabled && notificationBell != null && notificationBell!!.visibility == View.VISIBLE) {
                            if (topActionBarVisibleHistory) {
                                setTopLeftIconVisible(true)
                            }
                        }
                    } else {
                        analyticsManager.setProperty(BooleanProperty.SCN_DISABLED)
                        isVuforiaEnabled = false
                    }
                },
                Consumer {
                    // A settings error is treated the same as a disabled scanner.
                    analyticsManager.setProperty(BooleanProperty.SCN_DISABLED)
                    isVuforiaEnabled = false
                })
    }

    private fun setNotificationReceivedCallback() {
        if(isHome) {
            // Only the home instance registers. Each received notification highlights the bell,
            // and the badge appears if the bell is visible.
            notificationManager.addNotificationReceivedCallback(object : NotificationStorageRepository.NotificationReceivedCallback {
                override fun onNotificationReceived(notificationEntity: NotificationEntity) {
                    setNotificationBellHighlighted(true)
                }
            })
        }
    }
}
