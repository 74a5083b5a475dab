/*
 * Drives the home screen's top action bar: it finds the bar and its four buttons in a given view,
 * turns their clicks into a throttled event stream, and passes each click to the optional
 * callback. Construction injects the managers, reads the settings to decide whether the scanner
 * button may appear, blocks all buttons and registers for incoming notifications. enableIcons sets
 * which buttons show for the default page or another page, subscribes to the notifications-seen
 * state and the click stream, and unblocks the buttons. disableIcons blocks them again and can
 * slide the bar out. Every subscription goes through the shared subscriptionWrapper, and results
 * are observed on the main thread.
 */
package cz.mitalor.oriflamebrowser.manager.nativescreen.actionbar

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.data.model.DataEvent
import cz.mitalor.oriflamebrowser.data.model.Identified
import cz.mitalor.oriflamebrowser.manager.SettingsManager
import cz.mitalor.oriflamebrowser.manager.nativescreen.NotificationManager
import cz.mitalor.oriflamebrowser.model.entity.NotificationEntity
import cz.mitalor.oriflamebrowser.storage.NotificationStorageRepository
import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.oriflamebrowser.util.firebase.analytics.AnalyticsManager
import cz.mitalor.oriflamebrowser.util.firebase.analytics.property.BooleanProperty
import cz.mitalor.oriflamebrowser.view.HighlightedImageButton
import cz.mitalor.oriflamebrowser.view.cancelRunningAnimation
import cz.mitalor.oriflamebrowser.view.isVisible
import cz.mitalor.oriflamebrowser.view.setVisibleOrInvisible

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * When callback is null, clicks are still consumed but trigger nothing.
 */
class TopActionBarManagerHome(view: View,
                              private val subscriptionWrapper: BaseSubscriptionWrapper,
                              private val callback: TopActionBarManagerGuiInterface?) : TopActionBarManager {

    companion object {
        private const val TAG = "TopActionBarManagerHome"
        /**
         * Window for throttleFirst: with clicks at 0, 400 and 1200 ms, only the clicks at 0 and
         * 1200 ms reach evaluateClickEvent.
         */
        private const val BUTTON_THROTTLE_WINDOW_MS = 1000L
    }

    /**
     * These three fields are filled by appComponent.inject in init, and reading a lateinit field
     * before that throws.
     */
    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var settingsManager: SettingsManager

    /**
     * A view field stays null if the given view has no matching id, and every use goes through a
     * safe call, so a missing view is simply skipped.
     */
    private var topActionBar: ConstraintLayout? = null
    private var backIcon: HighlightedImageButton? = null
    private var scannerIcon: HighlightedImageButton? = null
    private var appSuiteIcon: HighlightedImageButton? = null
    private var notificationBell: HighlightedImageButton? = null
    private var notificationBadgeView: TextView? = null
    /**
     * This stays false until the settings stream reports exactly "True", so the scanner stays
     * hidden until then.
     */
    private var isVuforiaEnabled = false

    /**
     * The stream is cold: the click listeners are set only when something subscribes, inside the
     * create block.
     */
    private var clickEvents: Observable<OnHomeTopBarClickEvent>? = null

    /**
     * Each event carries the clicked button cast to Identified, and the sealed hierarchy lets the
     * when in evaluateClickEvent cover every case.
     */
    sealed class OnHomeTopBarClickEvent(item: Identified) : DataEvent<Identified>(item) {
        class OnNotificationBellClick(item: Identified) : OnHomeTopBarClickEvent(item)
        class OnAppSuiteClick(item: Identified) : OnHomeTopBarClickEvent(item)
        class OnScannerClick(item: Identified) : OnHomeTopBarClickEvent(item)
        class OnBackIconClick(item: Identified) : OnHomeTopBarClickEvent(item)
    }

    /**
     * Injection must come first, because checkVuforiaEnabled and setNotificationReceivedCallback
     * read the injected managers.
     */
    init {
        TallaviaApp.appComponent?.inject(this)
        checkVuforiaEnabled()
        findViews(view)
        setOnClickObservables()
        // The buttons start blocked, with the bell unhighlighted and the badge hidden, until
        // enableIcons runs.
        blockButtons()
        setNotificationReceivedCallback()
    }

    private fun findViews(view: View) {
        notificationBell =
            view.findViewById(R.id.ib_notification_bell_icon)
        backIcon =
            view.findViewById(com.tallavia.tallavia.R.id.ib_top_actionbar_back_arrow)
        scannerIcon =
            view.findViewById(R.id.ib_top_actionbar_scanner_icon)
        appSuiteIcon =
            view.findViewById(R.id.ib_top_actionbar_appsuite_icon)
        notificationBadgeView =
            view.findViewById(R.id.tw_notification_badge_view)
        topActionBar = view.findViewById(R.id.cl_browser_top_actionbar)
    }

    private fun setOnClickObservables() {
        // Setting a click listener replaces the previous one, so after each new subscription only
        // the newest emitter receives clicks.
        clickEvents = Observable.create { emitter ->
            if (emitter.isDisposed) return@create
            notificationBell?.setOnClickListener { view -> emitter.onNext(OnHomeTopBarClickEvent.OnNotificationBellClick(view as Identified)) }
            backIcon?.setOnClickListener { view -> emitter.onNext(OnHomeTopBarClickEvent.OnBackIconClick(view as Identified)) }
            scannerIcon?.setOnClickListener { view -> emitter.onNext(OnHomeTopBarClickEvent.OnScannerClick(view as Identified)) }
            appSuiteIcon?.setOnClickListener { view -> emitter.onNext(OnHomeTopBarClickEvent.OnAppSuiteClick(view as Identified)) }
        }
    }

    private fun blockButtons() {
        notificationBell?.isHighlighted = false
        notificationBadgeView?.setVisibleOrInvisible(false)

        notificationBell?.blockButton()
        backIcon?.blockButton()
        scannerIcon?.blockButton()
        appSuiteIcon?.blockButton()
    }

    private fun subscribeButtons() {
        clickEvents?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.throttleFirst(BUTTON_THROTTLE_WINDOW_MS, TimeUnit.MILLISECONDS)
            ?.let {
                // Each call adds another subscription to the wrapper, and enableIcons calls this
                // every time it runs.
                subscriptionWrapper.subscribe(it, Consumer { event ->
                    evaluateClickEvent(event)
                }, Consumer { exception ->
                    CrashLogger.logException(
                        TAG, "subscribeButtons: ", exception
                    )
                })
            }
    }

    private fun evaluateClickEvent(parentEvent: OnHomeTopBarClickEvent) {
        // When callback is null, no event does anything.
        when (parentEvent) {
            is OnHomeTopBarClickEvent.OnAppSuiteClick -> callback?.onAppSuiteIconClicked()
            is OnHomeTopBarClickEvent.OnScannerClick -> callback?.onScannerIconClicked()
            is OnHomeTopBarClickEvent.OnNotificationBellClick -> callback?.onNotificationBellClicked()
            is OnHomeTopBarClickEvent.OnBackIconClick -> callback?.onBackArrowClicked()
        }
    }

    /**
     * This always blocks the buttons; with goBack the bar also slides out, unless it is already
     * hidden.
     */
    override fun disableIcons(goBack: Boolean) {
        blockButtons()
        if (goBack) {
            setTopActionBarVisible(false, true)
        }
    }

    /**
     * Visibility is set before checkForNewNotifications, so the badge logic sees the bell's new
     * visibility when the seen-state arrives.
     */
    override fun enableIcons(isOnDefaultPage: Boolean) {
        setViewsVisibility(isOnDefaultPage)
        checkForNewNotifications()
        subscribeButtons()

        notificationBell?.enableButton()
        scannerIcon?.enableButton()
        appSuiteIcon?.enableButton()
        backIcon?.enableButton()
    }

    private fun setViewsVisibility(isOnDefaultPage: Boolean) {
        // The bar is only ever shown here; on other pages it keeps whatever visibility it had, for
        // example GONE after a slide-out.
        if (isOnDefaultPage) {
            setTopActionBarVisible(true, false)
        }

        setNotificationBellVisible(isOnDefaultPage)
        // The scanner needs both the default page and the Vuforia setting; on other pages only the
        // back icon shows.
        scannerIcon?.setVisibleOrInvisible(isOnDefaultPage && isVuforiaEnabled)
        appSuiteIcon?.setVisibleOrInvisible(isOnDefaultPage)
        backIcon?.setVisibleOrInvisible(!isOnDefaultPage)
    }

    private fun setTopActionBarVisible(visible: Boolean, goBack: Boolean) {
        topActionBar?.let { view ->
            // Stops any slide still in progress first. Its end sets GONE, so a request to show the
            // bar goes on to show it.
            view.cancelRunningAnimation()
            // Returns early when the bar is already in the requested state, so hiding with goBack
            // while the bar is already GONE starts no animation.
            if (view.isVisible == visible) return

            if (goBack) {
                // Only disableIcons passes goBack as true, and it always pairs it with visible
                // false.
                startSlideAnimation(view)
            } else {
                view.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The view stays VISIBLE while sliding and becomes GONE only when the animation ends, so
     * isVisible is still true during the slide.
     */
    private fun startSlideAnimation(view: View) {
        val anim = AnimationUtils.loadAnimation(view.context, R.anim.exit_to_right)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                /* no op */
            }

            override fun onAnimationRepeat(animation: Animation) {
                /* no op */
            }

            override fun onAnimationEnd(animation: Animation) {
                view.visibility = View.GONE
            }
        })
        view.startAnimation(anim)
    }

    private fun setNotificationBellVisible(visible: Boolean) {
        notificationBell?.setVisibleOrInvisible(visible)
        // The badge shows only when the bell is both shown and highlighted, so hiding the bell
        // always hides the badge.
        notificationBadgeView?.setVisibleOrInvisible(visible && notificationBell?.isHighlighted == true)
    }

    override fun setNotificationBellHighlighted(isHighlighted: Boolean) {
        notificationBell?.isHighlighted = isHighlighted
        // This mirrors setNotificationBellVisible from the other side: a highlight set while the
        // bell is hidden leaves the badge off until setNotificationBellVisible shows the bell
        // again.
        notificationBadgeView?.setVisibleOrInvisible(isHighlighted && notificationBell?.isVisible == true)
    }

    private fun checkForNewNotifications() {
        // When allSeen is true the highlight is cleared, and when it is false the highlight is
        // set, which in turn decides the badge.
        notificationManager.allNotificationsSeenObservable
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.let { observable ->
                subscriptionWrapper.subscribe(observable,
                    Consumer { allSeen ->
                        setNotificationBellHighlighted(!allSeen)
                    }, Consumer { exception ->
                        CrashLogger.logException(
                            "TopActionBarManager",
                            "checkForNewNotifications",
                            exception
                        )
                    })
            }
    }

    override fun canGoBack(): Boolean {
        // Reports the back button's clickable state, and returns false when the back icon was not
        // found.
        return backIcon?.isClickable ?: false
    }

    private fun checkVuforiaEnabled() {
        settingsManager.settings
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.let { observable ->
                subscriptionWrapper.subscribe(observable,
                    Consumer { response ->
                        if (response.vuforiaEnabled != null) {
                            // The match is exact and case-sensitive, so "true" or "TRUE" count as
                            // disabled.
                            isVuforiaEnabled = response.vuforiaEnabled == "True"
                            if (isVuforiaEnabled) {
                                analyticsManager.setProperty(BooleanProperty.SCN_ENABLED)
                            } else {
                                analyticsManager.setProperty(BooleanProperty.SCN_DISABLED)
                            }
                            // Settings may arrive after the default page is already shown
                            if (isVuforiaEnabled
                                && notificationBell?.isVisible == true
                                && topActionBar?.isVisible == true
                            ) {
                                // Bell visibility stands in for being on the default page, since
                                // setViewsVisibility shows the bell only there.
                                scannerIcon?.setVisibleOrInvisible(true)
                            }
                        } else {
                            // A missing value and a failed request both fall back to disabled and
                            // report SCN_DISABLED.
                            analyticsManager.setProperty(BooleanProperty.SCN_DISABLED)
                            isVuforiaEnabled = false
                        }
                    },
                    Consumer {
                        analyticsManager.setProperty(BooleanProperty.SCN_DISABLED)
                        isVuforiaEnabled = false
                    })
            }
    }

    private fun setNotificationReceivedCallback() {
        notificationManager.addNotificationReceivedCallback(object :
            NotificationStorageRepository.NotificationReceivedCallback {
            override fun onNotificationReceived(notificationEntity: NotificationEntity) {
                // Every incoming notification highlights the bell, but the badge appears only if
                // the bell is visible at that moment.
                setNotificationBellHighlighted(true)
            }
        })
    }
}
