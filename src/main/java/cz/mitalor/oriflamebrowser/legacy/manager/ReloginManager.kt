/*
 * Restores a user's session from an Activity. It prepares the InitialScreens login module and the
 * Translator, and on the frontend flavor lets the user pick custom backend URLs. It then either
 * re-logs a stored session or starts the interactive login flow. Both success paths end by opening
 * BrowserActivity in a fresh task, while failures either finish the activity after logging or show
 * a dialog whose retry button runs relogin() again and whose other button logs out to the splash
 * screen.
 */
package cz.mitalor.oriflamebrowser.legacy.manager

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.domain.model.DialogModel
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.model.ModuleEnum
import cz.mitalor.app.domain.repository.LastModuleRepository
import cz.mitalor.app.domain.usecase.SelectMarketUseCase
import cz.mitalor.initialscreens.AnonymousListener
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.LoginFinishListener
import cz.mitalor.initialscreens.util.rx.BaseSubscriptionWrapper
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.error.LoginClosedError
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.account.exception.UndefinedCustomerStatusException
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import cz.mitalor.oriflamebackend.model.account.exception.UserNotFoundException
import cz.mitalor.oriflamebackend.model.account.exception.UserTerminatedException
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebrowser.legacy.LegacyApp
import cz.mitalor.oriflamebrowser.legacy.LegacyRouter
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.account.SessionManager
import cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity
import cz.mitalor.oriflamebrowser.legacy.data.repository.LegacyBuildConfigRepository
import cz.mitalor.oriflamebrowser.legacy.data.repository.SharedPreferencesRepository
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.ReloginUseCase
import cz.mitalor.oriflamebrowser.legacy.domain.usecase.SetSettingsAndSaveLoginUseCase
import cz.mitalor.oriflamebrowser.legacy.util.Util
import cz.mitalor.oriflamebrowser.legacy.util.config.ISConfigHelper
import cz.mitalor.oriflamebrowser.legacy.util.config.TranslatorConfigHelper
import cz.mitalor.oriflamebrowser.legacy.util.splash.LogOutThrowable
import cz.mitalor.oriflamebrowser.legacy.util.ui.CustomUrlsDialogHelper
import cz.mitalor.translations.Builder
import cz.mitalor.translations.Translator
import io.reactivex.Completable
import io.reactivex.functions.Consumer
import java.io.IOException
import javax.inject.Inject

/**
 * The wrapped Activity is the context for InitialScreens, the Translator, dialogs and intents, and
 * it is the activity finished when login or saving fails.
 */
class ReloginManager(
    private val activity: Activity
) {

    @Inject
    lateinit var backendLibrary: TallaviaBackendLibrary

    @Inject
    lateinit var buildConfigRepository: LegacyBuildConfigRepository

    @Inject
    lateinit var lastModuleRepository: LastModuleRepository

    @Inject
    lateinit var preferencesRepository: SharedPreferencesRepository

    @Inject
    lateinit var reloginUseCase: ReloginUseCase

    @Inject
    lateinit var router: LegacyRouter

    @Inject
    lateinit var selectMarketUseCase: SelectMarketUseCase

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var setSettingsAndSaveLoginDataUseCase: SetSettingsAndSaveLoginUseCase

    /**
     * The same wrapper is handed to the relogin and save use cases, so their inner subscriptions
     * and this class's subscriptions run through one instance.
     */
    @Inject
    lateinit var subscriptionWrapper: BaseSubscriptionWrapper

    init {
        // Injection runs during construction, so every lateinit field is set before any method of
        // this class can be called.
        LegacyApp.appComponent.inject(this)
    }

    /**
     * The order matters: InitialScreens must be set up before reloginIfLoggedIn or startLoginFlow
     * calls InitialScreens.get, and the Translator must exist before error dialogs read strings.
     * If the custom URLs step errors, the handler only logs, so neither the relogin nor the login
     * flow starts.
     */
    fun relogin() {
        setupInitialScreens()
        initTranslator()
        subscriptionWrapper.subscribeCompletable(
            buildCustomUrlsCompletable(),
            { reloginIfLoggedIn() },
            CustomUrlsErrorHandler.errorHandler
        )
    }

    private fun setupInitialScreens() {
        val config = ISConfigHelper.getConfig(activity)
        InitialScreens.setup(activity, config, backendLibrary)
        InitialScreens.get(activity)
        // Anonymous access builds a Market from the chosen item's locale and e-commerce flag,
        // stores it, then routes to anonymous access. An item without a locale throws inside the
        // callback before anything is stored.
        InitialScreens.get(activity).anonymousListener = object : AnonymousListener {
            override fun onAnonymousSelected(activity: Activity, marketItem: MarketItem) {
                val locale = marketItem.locale ?: throw IllegalStateException("No market locale defined.")
                val ecommerce = marketItem.isEcommerce
                val market = Market(locale, ecommerce)
                selectMarketUseCase.select(market)
                router.startAnonymousAccess(activity)
            }
        }
    }

    private fun initTranslator() {
        // If init rejects the config with IllegalArgumentException, the same config is applied
        // through a Builder instead and the instance is obtained with the activity.
        try {
            val config = TranslatorConfigHelper.getConfig()
            Translator.init(config, backendLibrary)
        } catch (e: IllegalArgumentException) {
            Builder(activity, backendLibrary).setConfig(TranslatorConfigHelper.getConfig())
            Translator.get(activity)
        }

        // A locale saved in the session overrides the translator's locale; a null locale leaves it
        // unchanged.
        sessionManager.locale?.let {
            Translator.get().changeLocale(it)
        }
    }

    /**
     * For the frontend flavor, this waits for the dialog's result, applies the chosen URLs to the
     * backend, and then drops the value to get a Completable. Other flavors complete at once, so
     * relogin continues without waiting.
     */
    private fun buildCustomUrlsCompletable(): Completable =
        if (isFrontendFlavor()) {
            CustomUrlsDialogHelper.getCustomUrlsDialogSingle(activity).doOnSuccess {
                backendLibrary.setCustomInteractorUrls(it)
            }.ignoreElement()
        } else {
            Completable.complete()
        }

    private fun isFrontendFlavor(): Boolean = buildConfigRepository.legacyBuildConfig.flavor == AppFlavor.FRONTEND

    private fun reloginIfLoggedIn() {
        // A stored session is refreshed through the use case, and any error goes to
        // handleLoginError. Without a session, the interactive login flow runs instead.
        if (sessionManager.isUserLoggedIn) {
            subscriptionWrapper.subscribeCompletable(
                reloginUseCase.relogin(subscriptionWrapper),
                { openBrowserActivity() },
                { handleLoginError(it) }
            )
        } else {
            startLoginFlow()
        }
    }

    private fun startLoginFlow() {
        InitialScreens.get(activity).startFlow(
            object : LoginFinishListener {
                override fun onSuccess(
                    clientAuthToken: AccessToken,
                    refreshToken: RefreshToken?,
                    userCredentials: CredentialsModel,
                    activity: Activity
                ) {
                    // The market comes from InitialScreens for the callback's activity. If it is
                    // null, nothing is saved and the activity closes.
                    val marketItem = InitialScreens.get(activity).selectedMarket

                    if (marketItem != null) {
                        saveLoginData(clientAuthToken, refreshToken, userCredentials, marketItem)
                    } else {
                        LegacyApp.logger.logException(
                            "LegacyEntryFragment",
                            "Could not get selected market from InitialScreens",
                            IllegalStateException()
                        )
                        activity.finish()
                    }
                }

                // A failed login module is only logged before the activity closes; no retry dialog
                // is offered on this path.
                override fun onError() {
                    LegacyApp.logger.logException("LegacyEntryFragment", "Login module failed", IllegalStateException())
                    activity.finish()
                }
            }
        )
    }

    private fun saveLoginData(
        token: AccessToken,
        refreshToken: RefreshToken?,
        userCredentials: CredentialsModel,
        marketItem: MarketItem
    ) {
        // Success leads to the browser as in the relogin path. A save failure finishes the
        // activity instead of showing the retry dialog.
        subscriptionWrapper.subscribeCompletable(
            setSettingsAndSaveLoginDataUseCase.saveData(
                subscriptionWrapper,
                token,
                refreshToken,
                userCredentials,
                marketItem
            ),
            { openBrowserActivity() },
            {
                LegacyApp.logger.logException("LegacyEntryFragment", "Could not save data after login", it)
                activity.finish()
            }
        )
    }

    private fun openBrowserActivity() {
        // LEGACY is recorded as the last module before the browser starts.
        lastModuleRepository.setModule(ModuleEnum.LEGACY)
        val intent = Intent(activity, BrowserActivity::class.java)
        // The deeplink extra is forwarded only when the key exists; a present key with a null
        // value is still copied as null.
        activity.intent?.extras?.takeIf { it.containsKey("extra_deeplink") }?.let {
            val deeplink = activity.intent?.extras?.getString("extra_deeplink")
            intent.putExtra("extra_deeplink", deeplink)
        }
        // NEW_TASK with CLEAR_TASK removes the current task, so the browser starts as the only
        // activity and back does not return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    private fun logoutToSplashScreen() {
        Util.logoutToSplashScreen(activity, sessionManager, preferencesRepository, lastModuleRepository, router)
    }

    /* Error handling */
    private fun handleLoginError(e: Throwable) {
        // Branches are checked top to bottom and the first match wins. LogOutThrowable logs out
        // without a dialog, LoginClosedError shows its own message, and any unmatched throwable
        // gets the generic unknown-error text.
        when {
            e is LogOutThrowable -> logoutToSplashScreen()
            e is UndefinedCustomerStatusException -> showDialog(createErrorDialogFromResource(R.string.error_unable_to_connect_server))
            e is IOException -> showDialog(createErrorDialogFromResource(R.string.error_unable_to_connect_internet))
            e is LoginClosedError -> showDialog(createErrorDialog(e.localizedMessage))
            e is UserNotActivatedException -> showDialog(createErrorDialogFromResource(R.string.error_login_user_not_enabled))
            e is UserTerminatedException -> showDialog(createErrorDialogFromResource(R.string.error_alert_terminated_user))
            e is UserNotFoundException -> showDialog(createErrorDialogFromResource(R.string.error_alert_restore_user_not_found))
            else -> showDialog(createErrorDialogFromResource(R.string.error_alert_unknown))
        }
    }

    private fun createErrorDialogFromResource(@StringRes stringId: Int): DialogModel =
        createErrorDialog(getString(stringId))

    /**
     * Every error dialog built here gets both callbacks, with retry restarting relogin() and
     * logout returning to the splash screen. Both button labels come from Translator.get(), which
     * relies on initTranslator having run.
     */
    private fun createErrorDialog(message: String): DialogModel {
        val onPositiveButton = { relogin() }
        val onNegativeButton = { logoutToSplashScreen() }
        val positiveButtonText = Translator.get().getString(R.string.lbl_try_again)
        val negativeButtonText = Translator.get().getString(R.string.item_logout_title)
        return DialogModel(null, message, positiveButtonText, negativeButtonText, onPositiveButton, onNegativeButton)
    }

    private fun showDialog(model: DialogModel) {
        // No dialog is shown for a finishing activity. When one is shown, it cannot be cancelled,
        // so the user must press one of its buttons.
        if (!activity.isFinishing) {
            val builder = MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme)
                .setMessage(model.message)
                .setPositiveButton(
                    model.positiveText,
                    PositiveButtonListener(model)
                )
                .setCancelable(false)

            // The negative button is added only when the model has a callback; models from
            // createErrorDialog always have one.
            model.onNegativeButton?.let {
                builder.setNegativeButton(
                    model.negativeText,
                    NegativeButtonListener(it)
                )
            }
            builder.show()
        }
    }

    /**
     * Utility method for obtaining a localized string
     *
     * @param resourceId string resource.
     * @return localized string.
     */
    private fun getString(@StringRes resourceId: Int): String {
        // Unlike createErrorDialog, this looks up the Translator through the activity.
        return Translator.get(activity).getString(resourceId)
    }

    /**
     * Adapts a Kotlin lambda to the dialog click interface; the dialog and the button index are
     * ignored.
     */
    private class NegativeButtonListener(
        private val onNegativeButton: () -> Unit
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            onNegativeButton()
        }
    }

    /**
     * Reads the positive callback from the model at click time rather than storing the lambda
     * itself.
     */
    private class PositiveButtonListener(
        private val model: DialogModel
    ) : DialogInterface.OnClickListener {

        override fun onClick(dialogInterface: DialogInterface, i: Int) {
            model.onPositiveButton()
        }
    }

    /**
     * A single shared instance serves as the error callback for the custom URLs step in relogin().
     */
    private class CustomUrlsErrorHandler : Consumer<Throwable> {

        companion object {

            val errorHandler = CustomUrlsErrorHandler()
        }

        @Throws(Exception::class)
        override fun accept(throwable: Throwable) {
            logCustomUrlsError(throwable)
        }

        private fun logCustomUrlsError(throwable: Throwable) {
            // Logs a fixed IllegalStateException under a fixed tag and message, so the log entry
            // does not depend on the throwable received.
            LegacyApp.logger.logException(
                "LegacyEntryFragment",
                "onViewModelCreated",
                IllegalStateException("Could not show custom urls dialog.")
            )
        }

    }
}
