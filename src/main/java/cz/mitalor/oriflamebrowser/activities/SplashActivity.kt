/*
 * Runs the app's startup sequence: once the view model exists it sets up the initial screens and
 * the translator, then watches the version check and starts it. The version result decides between
 * an error dialog, an update prompt or a splash flow, which is chosen by login state and market
 * type. Flows and login helpers report back through the listener methods this activity implements.
 * Success ends in opening the browser screen as a fresh task; failures turn into retry-or-logout
 * or network dialogs whose retry re-enters the flow or the version check. The injected backend
 * library, session and settings managers and the view model's subscription wrapper are shared
 * across all these paths.
 */
package cz.mitalor.oriflamebrowser.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.Observer
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.iid.FirebaseInstanceId
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.LoginFinishListener
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.error.LoginClosedError
import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.interactors.CustomUrlInteractor
import cz.mitalor.oriflamebackend.model.account.exception.UndefinedCustomerStatusException
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import cz.mitalor.oriflamebackend.model.account.exception.UserNotFoundException
import cz.mitalor.oriflamebackend.model.account.exception.UserTerminatedException
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebrowser.TallaviaApp
import cz.mitalor.oriflamebrowser.R
import cz.mitalor.oriflamebrowser.account.SessionManager
import cz.mitalor.oriflamebrowser.manager.SettingsManager
import cz.mitalor.oriflamebrowser.util.CrashLogger
import cz.mitalor.oriflamebrowser.util.OnVersionCheckedResult
import cz.mitalor.oriflamebrowser.util.PushUtils
import cz.mitalor.oriflamebrowser.util.Util
import cz.mitalor.oriflamebrowser.util.config.ISConfigHelper
import cz.mitalor.oriflamebrowser.util.config.TranslatorConfigHelper
import cz.mitalor.oriflamebrowser.util.firebase.TallaviaPushNotificationsFirebase
import cz.mitalor.oriflamebrowser.util.login.BaseLoginHelper
import cz.mitalor.oriflamebrowser.util.login.EcommerceHelper
import cz.mitalor.oriflamebrowser.util.login.OnLoginHelperListener
import cz.mitalor.oriflamebrowser.util.login.OrisalesHelper
import cz.mitalor.oriflamebrowser.util.pref.PreferencesManager
import cz.mitalor.oriflamebrowser.util.pref.PushPreferencesManager
import cz.mitalor.oriflamebrowser.util.splash.LogOutThrowable
import cz.mitalor.oriflamebrowser.util.splash.flow.EcommerceSplashFlow
import cz.mitalor.oriflamebrowser.util.splash.flow.LoggedOutFlow
import cz.mitalor.oriflamebrowser.util.splash.flow.OrisalesSplashFlow
import cz.mitalor.oriflamebrowser.util.splash.flow.SplashFlow
import cz.mitalor.oriflamebrowser.util.ui.ActionListener
import cz.mitalor.oriflamebrowser.util.ui.AlertDialogHelper
import cz.mitalor.oriflamebrowser.util.ui.CustomUrlsDialogHelper
import cz.mitalor.oriflamebrowser.util.ui.Dialog
import cz.mitalor.oriflamebrowser.viewmodel.SplashViewModel
import cz.mitalor.translations.Builder
import cz.mitalor.translations.Translator
import io.reactivex.functions.Consumer
import java.io.IOException
import javax.inject.Inject

private const val CHINA_MARKET_FLAVOR = "store_china"

class SplashActivity : BaseActivity<SplashViewModel>(), OnLoginHelperListener,
    SplashFlow.OnFlowFinishedListener, LoginFinishListener {
    @Inject
    lateinit var backendLibrary: TallaviaBackendLibrary
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var settingsManager: SettingsManager

    init {
        // Injection runs during construction, before any lifecycle callback; if the component is
        // null the lateinit fields stay unset and the first access to them throws.
        TallaviaApp.appComponent?.inject(this)
    }

    /**
     * A screen-view hit is sent on every resume, so returning to this screen is counted again.
     */
    override fun onResume() {
        super.onResume()
        val mGAMAnalytics = (application as TallaviaApp).defaultTracker
        mGAMAnalytics.screenName = javaClass.simpleName
        mGAMAnalytics.send(HitBuilders.ScreenViewBuilder().build())
    }

    /**
     * InitialScreens and the Translator are configured before the version check starts, because
     * the flows and the login callbacks later call InitialScreens.get on the configured instance.
     */
    override fun onViewModelCreated() {
        setUpInitialScreens()
        setupTranslator()
        if ("store_china" == "frontend") {
            showCustomUrlsDialog()
        } else {
            viewModel?.let {
                if (!"store_china".contains("store")) {
                    it.showVersionNumber()
                }
                observeVersion(it)
                it.checkForMinimumVersion()
            }
        }
    }

    /**
     * The observer is bound to this activity's lifecycle; null emissions are ignored and each
     * non-null result is passed to resolveVersion.
     */
    private fun observeVersion(it: SplashViewModel) {
        it.versionLiveData.observe(this, Observer { result ->
            result?.let { resolveVersion(it) }
        })
    }

    private fun setUpInitialScreens() {
        val config = ISConfigHelper.getConfig(this)
        InitialScreens.setup(this, config, backendLibrary)
        // The returned instance is not kept; later code fetches it again through
        // InitialScreens.get each time it is needed.
        InitialScreens.get(this)
    }

    private fun setupTranslator() {
        // If Translator.init throws IllegalArgumentException, the translator is built through
        // Builder instead and then fetched with the application context.
        try {
            val config = TranslatorConfigHelper.config
            Translator.init(config, backendLibrary)
        } catch (exception: IllegalArgumentException) {
            Builder(this, backendLibrary).setConfig(TranslatorConfigHelper.config)
            Translator.get(applicationContext)
        }
        val locale = sessionManager.locale
        val translator = Translator.get()
        val preferenceHelper = translator.getPreferenceHelper()
        // The session locale is pushed into the translator only when the translator has no stored
        // locale yet, so a locale it already holds is never overwritten here.
        if (preferenceHelper.getLocale() == null && locale != null) {//Forcing update if not already done
            Translator.get().changeLocale(locale)
        }
    }

    /**
     * The FCM token is read and stored before push registration, and the browser intent is built
     * only after both.
     */
    private fun continueToNextScreen() {
        refreshFirebaseTokens()
        PushUtils.registerPushToAzure(
            this, sessionManager.locale,
            sessionManager.username,
            viewModel?.tallaviaBackendLibrary,
            viewModel?.subscriptionWrapper
        )
        val intent = Intent(this, BrowserActivity::class.java)
        // The deeplink extra is copied only when the launching intent has that key; the copied
        // value itself may still be null.
        if (getIntent().extras != null && getIntent().extras!!.containsKey("extra_deeplink")) {
            intent.putExtra("extra_deeplink", getIntent().extras?.getString("extra_deeplink"))
        }
        //This removes previous screens from history in order to not come back to splash screen
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private fun refreshFirebaseTokens() {
        // Reads the token from the Firebase instance of the push app, not the default app, and
        // saves it in push preferences.
        val instance = FirebaseInstanceId.getInstance(TallaviaPushNotificationsFirebase.getApp())
        val token = instance.token
        PushPreferencesManager.setFCMToken(this, token)
    }

    private fun resolveVersion(result: OnVersionCheckedResult) {
        // No internet goes through the IOException branch of showDialog, and INCOMPARABLE through
        // the ServerError branch. A server error during the check is treated like a passed check
        // and starts the flow. INSUFFICIENT shows the update dialog with continuing disallowed,
        // and MINIMAL_OK shows it with continuing allowed.
        when (result) {
            OnVersionCheckedResult.NO_INTERNET -> showDialog(IOException())
            OnVersionCheckedResult.SERVER_ERROR -> startFlow()
            OnVersionCheckedResult.BOTH_OK -> startFlow()
            OnVersionCheckedResult.INCOMPARABLE -> showDialog(ServerError())
            OnVersionCheckedResult.INSUFFICIENT -> showUpdateAvailableDialog(false)
            OnVersionCheckedResult.MINIMAL_OK -> showUpdateAvailableDialog(true)
        }
    }

    private fun showDialog(throwable: Throwable) {
        // Example: an IOException calls showNetworkError(true), while a ServerError or
        // UndefinedCustomerStatusException calls showNetworkError(false). Account exceptions get
        // their own message with retry or logout, and any other throwable gets the generic
        // unknown-error message.
        when (throwable) {
            is ServerError, is UndefinedCustomerStatusException, is IOException ->
                showNetworkError(throwable is IOException)
            is LoginClosedError -> {
                // The server-provided message of a LoginClosedError is shown as-is instead of a
                // string resource.
                showDialog(throwable.localizedMessage)
            }
            is UserNotActivatedException -> showAccountInfoErrorDialog(R.string.error_login_user_not_enabled)
            is UserTerminatedException -> showAccountInfoErrorDialog(R.string.error_alert_terminated_user)
            is UserNotFoundException -> showAccountInfoErrorDialog(R.string.error_alert_restore_user_not_found)
            else -> showTryOrLogoutDialog(R.string.error_alert_unknown)
        }
    }

    private fun showDialog(localizedMessage: String) {
        showTryOrLogoutDialog(localizedMessage)
    }

    private fun showUpdateAvailableDialog(userCanContinue: Boolean) {
        // The first listener closes this activity after the store branch, and the second starts
        // the splash flow; userCanContinue is passed through to the dialog unchanged.
        Dialog.showActionDialog(
            this,
            getTranslatedString(R.string.alert_update_title),
            getTranslatedString(R.string.alert_update_message),
            userCanContinue,
            getTranslatedString(R.string.lbl_cancel),
            getTranslatedString(R.string.alert_update_confirm),
            ActionListener {
                if ("store_china" != "store_china") {
                    Util.openGPlayAppPage(this)
                }
                finish()
            },
            ActionListener { startFlow() }
        )
    }

    private fun showTryOrLogoutDialog(@StringRes resourceId: Int) {
        showTryOrLogoutDialog(getTranslatedString(resourceId))
    }

    /**
     * Retry here restarts the splash flow, not the version check, and the other choice logs the
     * user out through Util.
     */
    private fun showTryOrLogoutDialog(localizedMessage: String) {
        AlertDialogHelper(this).showTryOrLogoutDialog(
            localizedMessage,
            DialogInterface.OnClickListener { dialog, which -> startFlow() },
            DialogInterface.OnClickListener { dialog, which -> onLogout() }
        )
    }

    private fun showAccountInfoErrorDialog(@StringRes messageResource: Int) {
        AlertDialogHelper(this).showTryOrLogoutDialog(
            messageResource,
            DialogInterface.OnClickListener { dialog, _ -> startFlow() },
            DialogInterface.OnClickListener { dialog, _ -> onLogout() }
        )
    }

    /**
     * Retry here repeats the minimum-version check from the start, and the other choice closes the
     * activity.
     */
    private fun showNetworkError(serverError: Boolean) {
        AlertDialogHelper(this).showNetworkErrorDialog(
            serverError,
            DialogInterface.OnClickListener { dialog, which -> viewModel?.checkForMinimumVersion() },
            DialogInterface.OnClickListener { dialog, which -> finish() }
        )
    }

    private fun startFlow() {
        val subscriptionWrapper = viewModel?.subscriptionWrapper
        // Without the view model's subscription wrapper no flow can be built; the problem is only
        // logged, and no dialog or navigation follows.
        if (subscriptionWrapper == null) {
            CrashLogger.logException("SplashActivity","startFlow", IllegalStateException("ViewModel is null"))
            return
        }
        val flow: SplashFlow
        // A logged-in user gets the e-commerce flow when the stored market is e-commerce,
        // otherwise the Orisales flow. A logged-out user gets LoggedOutFlow.
        if (sessionManager.isUserLoggedIn) {
            flow = if (PreferencesManager.isEcommerceMarket(this)) {
                EcommerceSplashFlow(this, this, backendLibrary, subscriptionWrapper, sessionManager, settingsManager)
            } else {
                OrisalesSplashFlow(this, this, backendLibrary, subscriptionWrapper, sessionManager, settingsManager)
            }
        } else {
            flow = LoggedOutFlow(this, this, backendLibrary, subscriptionWrapper, sessionManager, settingsManager)
            // Only the logged-out flow leads to login, so only it needs this activity as login
            // listener; its result arrives in the four-argument onSuccess.
            flow.onLoginFinishListener = this
        }
        flow.start(this)
    }

    private fun onLogout() {
        Util.logoutToSplashScreen(this, sessionManager)
    }

    override fun onSuccess(
        clientAuthToken: AccessToken,
        refreshToken: RefreshToken?,
        userCredentials: CredentialsModel,
        activity: Activity
    ) {
        // The market-settings subscription runs on its own; a failure there is only logged and
        // does not stop the login helper below.
        viewModel?.subscriptionWrapper?.subscribe(InitialScreens.get(activity).marketSettings,
            Consumer {
                settingsManager.setSettings(it)
            },
            Consumer {
                CrashLogger.logException("SplashActivity","onSuccess", it)
            }
        )

        val subscriptionWrapper = viewModel?.subscriptionWrapper
        if (subscriptionWrapper == null) {
            CrashLogger.logException("SplashActivity","onSuccess", IllegalStateException("ViewModel is null"))
            return
        }
        // With no selected market, or a market that is not e-commerce, the Orisales helper is
        // used; the helper is passed this activity as its listener.
        val helper: BaseLoginHelper =
            if (InitialScreens.get(activity).selectedMarket != null &&
                InitialScreens.get(activity).selectedMarket?.isEcommerce == true
            ) {
                EcommerceHelper(
                    activity,
                    this,
                    backendLibrary,
                    subscriptionWrapper,
                    sessionManager
                )
            } else {
                OrisalesHelper(activity, this, backendLibrary, subscriptionWrapper)
            }
        // Saving the data ends in onLoginHelperFinish or onLoginHelperFailed on this activity.
        helper.saveData(clientAuthToken, refreshToken, userCredentials)
    }

    override fun onError() {
        // A failed login from the initial screens closes the activity with no dialog.
        finish()
    }

    override fun onLoginHelperFinish() {
        // The spinner is hidden before navigating, so it is not left showing on this screen.
        InitialScreens.get(this).hideSpinner()
        continueToNextScreen()
    }

    override fun onLoginHelperFailed() {
        InitialScreens.get(this).hideSpinner()
        // On a failed save the user stays on the login screens, with a toast and no retry dialog.
        Util.showToast(this, R.string.error_alert_unknown)
    }

    override fun onSuccess() {
        // Called when a splash flow completes, leading to the same navigation as a finished login.
        continueToNextScreen()
    }

    override fun onError(throwable: Throwable) {
        // A LogOutThrowable from a flow logs the user out directly instead of showing an error
        // dialog.
        if (throwable is LogOutThrowable) {
            onLogout()
            return
        }
        showDialog(throwable)
    }

    override fun onError(localizedMessage: String) {
        showDialog(localizedMessage)
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    private fun showCustomUrlsDialog() {
        setUpCustomUrlsDialog().show()
    }

    private fun setUpCustomUrlsDialog(): AlertDialog {
        // When the dialog is dismissed, any entered URLs are applied to the backend library first,
        // and the version check then runs whether or not URLs were given.
        val dialog = CustomUrlsDialogHelper.createDialog(this, object : CustomUrlsDialogHelper.CustomUrlsDialogCallback {
            override fun onDialogDismissed(urls: CustomUrlInteractor.CustomUrls?) {
                urls?.let { setBackendLibraryCustomUrls(it) }
                viewModel?.checkForMinimumVersion()
            }
        })
        return dialog
    }

    private fun setBackendLibraryCustomUrls(customUrls: CustomUrlInteractor.CustomUrls) {
        backendLibrary.setCustomInteractorUrls(customUrls)
    }
}
