package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cz.mitalor.app.domain.repository.SettingsRepository
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.data.model.DataEvent
import cz.mitalor.oriflamebrowser.legacy.data.model.Identified
import cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.NotificationManager
import cz.mitalor.oriflamebrowser.legacy.model.entity.NotificationEntity
import cz.mitalor.oriflamebrowser.legacy.storage.NotificationStorageRepository
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.AnalyticsManager
import cz.mitalor.oriflamebrowser.legacy.util.firebase.analytics.property.BooleanProperty
import cz.mitalor.oriflamebrowser.legacy.view.HighlightedImageButton
import cz.mitalor.oriflamebrowser.legacy.view.cancelRunningAnimation
import cz.mitalor.oriflamebrowser.legacy.view.isVisible
import cz.mitalor.oriflamebrowser.legacy.view.setVisibleOrInvisible

import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Top Action Bar Manager for Home page.
 * <p>
 * Home page Top Action Bar consists of: notification bell icon, Scanner icon and Appsuite icon.
 * The back arrow icon is shown instead of them on other pages.
 * <p>
 * This Top Action Bar Manager handles click events of all Top Action Bar buttons.
 *
 * @param guiCallback
 * Interface callback executed after top Action Bar Manager acknowledges the event from one
 * of it's buttons. For example if user clicks on back arrow key, this guiCallback says what to do.
 */
class TopActionBarManagerHome(view: View,
                              private val subscriptionWrapper: BaseSubscriptionWrapper,
                              private val guiCallback: TopActionBarManagerGuiInterface?,
                              private val navigationCallback: NavigationCallback)
    : TopActionBarManager {

    companion object {
        private const val TAG = "TopActionBarManager"
    }

    /**
     * Notification bell icon. Visible on home page.
     */
    private var notificationBellIcon: HighlightedImageButton? = null

    /**
     * Back icon. Visible on pages other than home page.
     */
    private var backIcon: HighlightedImageButton? = null

    /**
     * Scanner icon. Visible on home page when scanning is enabled.
     */
    private var scannerIcon: HighlightedImageButton? = null

    /**
     * Appsuite icon. Visible on home page.
     */
    private var appSuiteIcon: HighlightedImageButton? = null

    /**
     * Notification badge, visible if notificationBellIcon is visible and highlighted.
     */
    private var notificationBadge: TextView? = null

    /**
     * Main Observable. This observable emits click events from all Top Action Bar buttons.
     */
    private var clickEvents: Observable<OnHomeTopBarClickEvent>? = null

    /**
     * Top Action Bar layout.
     */
    private var topActionBar: ConstraintLayout? = null

    /**
     * injection of NotificationManager
     */
    @Inject
    lateinit var notificationManager: NotificationManager

    /**
     * injection of SettingsRepository
     */
    @Inject
    lateinit var settingsRepository: SettingsRepository

    /**
     * injection of AnalyticsManager
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * General Settings of screen scanning. If true the scanning is enable, if false - scanning is disable.
     */
    private var scanningEnabled: Boolean = false

    /**
     * Order matters. Injection must come first because loadScanningSettings reads
     * settingsRepository and analyticsManager. Views must be found before blockAllIcons and the
     * click subscription touch them.
     */
    init {
        LegacyApp.appComponent.inject(this)
        loadScanningSettings()
        findViews(view)
        createClickObservable()
        blockAllIcons()
        registerNotificationCallback()
    }

    private fun findViews(view: View) {
        notificationBellIcon = view.findViewById(R.id.ib_notification_bell_icon)
        backIcon = view.findViewById(R.id.ib_top_actionbar_back_arrow)
        scannerIcon = view.findViewById(R.id.ib_top_actionbar_scanner_icon)
        appSuiteIcon = view.findViewById(R.id.ib_top_actionbar_appsuite_icon)
        notificationBadge = view.findViewById(R.id.tw_notification_badge_view)
        topActionBar = view.findViewById(R.id.cl_browser_top_actionbar)
    }

    /**
     * Sets the top ActionBar visibility and visibility of it's icons.
     */
    private fun applyHomeState(isHome: Boolean) {
        // Only the home case notifies here. onOtherUrlLoaded is sent from blockAllIcons.
        if (isHome) navigationCallback.onHomeUrlLoaded()
        // Always shows the bar immediately, which undoes a slide-out started by
        // disableIcons(true).
        setTopBarVisible(true, false)
        setIconsVisible(isHome)
        // Stays hidden until scanningEnabled is true. A late settings result is handled in
        // loadScanningSettings.
        scannerIcon?.setVisibleOrInvisible(isHome && scanningEnabled)
        appSuiteIcon?.setVisibleOrInvisible(isHome)
        backIcon?.setVisibleOrInvisible(!isHome)

    }

    /**
     * Method for loading Settings from SettingsRepository, and check if scanning is enable.
     * For each state of scanning set right property in analyticsManager.
     * Default setting is DISABLE.
     */
    private fun loadScanningSettings() {
        val single = RxJavaBridge.toV3Single(settingsRepository.getSettings())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        subscriptionWrapper.subscribe(single, Consumer {
            scanningEnabled = it.scanningEnabled

            if (scanningEnabled) analyticsManager.setProperty(BooleanProperty.SCN_ENABLED)
            else analyticsManager.setProperty(BooleanProperty.SCN_DISABLED)

            // Settings arrive asynchronously and may land after applyHomeState has already hidden
            // the scanner because scanningEnabled was still false. The scanner is shown late only
            // if the home icons and the bar are visible, so it never appears on a non-home page or
            // a hidden bar.
            if (scanningEnabled
                    && notificationBellIcon?.isVisible() == true
                    && topActionBar?.isVisible() == true) {
                scannerIcon?.setVisibleOrInvisible(true)
            }
        }, Consumer {
            if (LegacyApp.appBuildConfig.debug) LegacyApp.logger.logException(TAG, "checkScanningEnabled", it)
            analyticsManager.setProperty(BooleanProperty.SCN_DISABLED)
            scanningEnabled = false
        })
    }

    /**
     * Returns false when the back icon was not found in the layout.
     */
    override fun canGoBack(): Boolean = backIcon?.isClickable == true

    /**
     * Method for registering notification callback for home page. When callback is executed (when new notification is received)
     * bell icon of "Top Action Bar" is highlighted.
     */
    private fun registerNotificationCallback() {
        notificationManager.addNotificationReceivedCallback(object : NotificationStorageRepository.NotificationReceivedCallback {
            override fun onNotificationReceived(notificationEntity: NotificationEntity) {
                setNotificationBellHighlighted(true)
            }
        })
    }

    /**
     * Blocks or disables all icons from Top Action Bar. If goBack is true, the bar is hidden
     * with slide animation.
     */
    override fun disableIcons( goBack: Boolean) {
        blockAllIcons()
        // Only goBack hides the bar. Without it the icons are blocked but the bar stays on screen.
        if (goBack) setTopBarVisible(false, true)
    }

    /**
     * Initialise all buttons with click listener.
     */
    private fun createClickObservable() {
        // The listeners are attached on each subscribe, and each one overwrites the previous
        // listener. Only the emitter of the most recent subscription receives clicks. Every call
        // to enableIcons subscribes again.
        clickEvents = Observable.create(object : ObservableOnSubscribe<OnHomeTopBarClickEvent> {
            override fun subscribe(emitter: ObservableEmitter<OnHomeTopBarClickEvent>) {
                if (!emitter.isDisposed) {
                    notificationBellIcon?.setOnClickListener{ v -> emitter.onNext(OnHomeTopBarClickEvent.OnNotificationBellClick(v as Identified)) }
                    backIcon?.setOnClickListener{ v -> emitter.onNext(OnHomeTopBarClickEvent.OnBackIconClick(v as Identified)) }
                    scannerIcon?.setOnClickListener{ v -> emitter.onNext(OnHomeTopBarClickEvent.OnScannerClick(v as Identified)) }
                    appSuiteIcon?.setOnClickListener{ v -> emitter.onNext(OnHomeTopBarClickEvent.OnAppSuiteClick(v as Identified)) }
                }
            }
        }
        )
    }

    /**
     * Enables all icons of Top Action Bar and subscribes to their events.
     */
    override fun enableIcons(isOnDefaultPage: Boolean) {
        applyHomeState(isOnDefaultPage)
        // blockAllIcons cleared the highlight. This restores it from the stored notifications each
        // time icons are enabled.
        observeNotificationsSeen()
        subscribeClicks()
        notificationBellIcon?.enableButton()
        scannerIcon?.enableButton()
        appSuiteIcon?.enableButton()
        backIcon?.enableButton()
    }

    /**
     * Method for subscription clickEvents observable and managed dispatching event from this observable.
     * Clicks are throttled to one per second.
     */
    private fun subscribeClicks() {
        // throttleFirst passes the first click and drops the rest for 1000 ms. For example, clicks
        // at 0, 400 and 1200 ms emit at 0 and 1200. This stops double taps from firing a callback
        // twice.
        val observable = clickEvents
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.throttleFirst(1000L, TimeUnit.MILLISECONDS)

        observable?.let {
            subscriptionWrapper.subscribe(it,
                    Consumer { event -> dispatchClickEvent(event) },
                    SubscribeButtonsErrorHandler
            )
        }
    }

    /**
     * Method for dispatching event caught when some Top Action Bar icon is clicked and use callback's
     * guiCallback to Fragment that was used to create this manager.
     */
    private fun dispatchClickEvent(event: OnHomeTopBarClickEvent) {
        when (event) {
            is OnHomeTopBarClickEvent.OnAppSuiteClick -> guiCallback?.onAppSuiteIconClicked()
            is OnHomeTopBarClickEvent.OnScannerClick -> guiCallback?.onScannerIconClicked()
            is OnHomeTopBarClickEvent.OnNotificationBellClick -> guiCallback?.onNotificationBellClicked()
            is OnHomeTopBarClickEvent.OnBackIconClick -> guiCallback?.onBackArrowClicked()
        }
    }

    /**
     * Method for highlighting notification bell icon to alert user new notification was received.
     */
    override fun setNotificationBellHighlighted(isHighlighted: Boolean) {
        notificationBellIcon?.isHighlighted = isHighlighted
        // Rule kept here and in setIconsVisible: the badge shows only while the bell is both
        // highlighted and visible.
        notificationBadge?.setVisibleOrInvisible(isHighlighted && notificationBellIcon?.isVisible() == true)
    }


    /**
     * Method for disabling every button on Action Bar on basic native screen.
     */
    private fun blockAllIcons() {
        // Clearing the highlight here also hides the badge, so no badge remains while icons are
        // blocked.
        notificationBellIcon?.isHighlighted = false
        notificationBadge?.setVisibleOrInvisible(false)
        notificationBellIcon?.blockButton()
        backIcon?.blockButton()
        scannerIcon?.blockButton()
        appSuiteIcon?.blockButton()
        // Blocking is treated as leaving the home page, and the navigation callback is told so.
        navigationCallback.onOtherUrlLoaded()
    }

    /**
     * Set visibility of top action bar.
     *
     * @param animated Decide if the change of visibility is animated (true) or immediate (false).
     */
    private fun setTopBarVisible(visible: Boolean, animated: Boolean) {
        topActionBar?.also {
            // A slide still running is cancelled first. Its end listener sets GONE, so a request
            // to show the bar goes on to show it.
            it.cancelRunningAnimation()
            // Returns early when the bar is already in the requested state, so no animation
            // restarts and the visibility is not reset.
            if (it.isVisible() == visible) return
            // The slide always ends in GONE, so the animated path can only hide. It is used only
            // when visible is false.
            if (animated) it.startSlideAnimation()
            else it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Set visibility of notification bell icon and its badge.
     */
    private fun setIconsVisible(visible: Boolean) {
        notificationBellIcon?.setVisibleOrInvisible(visible)
        notificationBadge?.setVisibleOrInvisible(visible && notificationBellIcon?.isHighlighted == true)
    }

    @Suppress("unused")
    sealed class OnHomeTopBarClickEvent(item: Identified) : DataEvent<Identified>(item) {
        class OnScannerClick(item: Identified) : OnHomeTopBarClickEvent(item)
        class OnNotificationBellClick(item: Identified) : OnHomeTopBarClickEvent(item)
        class OnAppSuiteClick(item: Identified) : OnHomeTopBarClickEvent(item)
        class OnBackIconClick(item: Identified) : OnHomeTopBarClickEvent(item)
    }

    /**
     * Method that starts slide animation for TopActionBar.
     */
    private fun View.startSlideAnimation() {
        val anim = AnimationUtils.loadAnimation(context, R.anim.exit_to_right)
        anim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                // A view animation does not change the real visibility. Without this line the bar
                // would reappear once the slide finishes.
                this@startSlideAnimation.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation) {
            }
        })
        startAnimation(anim)
    }

    private fun observeNotificationsSeen() {
        val observable : Observable<Boolean>? = notificationManager.allNotificationsSeenObservable?.let { RxJavaBridge.toV3Observable(it) }
        val delayedObservable = observable
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())

        delayedObservable.also {
            // The notifications-seen source may be null. In that case no subscription is made and
            // the bell keeps its current highlight.
            if (it != null) {
                subscriptionWrapper.subscribe(it,
                        Consumer { allNotificationsSeen ->
                            this@TopActionBarManagerHome.setNotificationBellHighlighted(!allNotificationsSeen)
                        },
                        CheckNotificationsErrorHandler)
            }
        }
    }

    private object SubscribeButtonsErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            LegacyApp.logger.logException("TopActionBarManagerHome", "subscribeButtons: ", throwable)
        }
    }

    private object CheckNotificationsErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            LegacyApp.logger.logException(TAG, "checkForNewNotifications", throwable)
        }
    }
}
