/*
 * Drives the login screen. Its helpers are injected at construction. Once the view model exists,
 * the screen configures the model from the selected market's settings and then observes its
 * LiveData events. A login click is checked on the device first, then handed to a LoginManager,
 * which reports back through the view model. Success passes the access token and result pair to
 * InitialScreens, and any failure arrives as a Throwable that is mapped to a translated toast.
 */
package cz.mitalor.initialscreens.fragment.login

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer

import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.fragment.BaseFragment
import cz.mitalor.initialscreens.manager.SessionManager
import cz.mitalor.initialscreens.manager.SettingsManager
import cz.mitalor.initialscreens.util.Util
import cz.mitalor.initialscreens.util.login.LoginManager
import cz.mitalor.initialscreens.util.login.OnLoginListener
import cz.mitalor.initialscreens.util.routing.Router
import cz.mitalor.initialscreens.util.rx.RxBus
import cz.mitalor.initialscreens.viewmodel.login.LoginViewModel
import cz.mitalor.oriflamebackend.api.error.LoginClosedError
import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import cz.mitalor.oriflamebackend.model.account.exception.UserNotFoundException
import cz.mitalor.oriflamebackend.model.account.exception.UserTerminatedException
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.translations.Translator

import io.reactivex.functions.Consumer

import java.io.IOException

import javax.inject.Inject

class LoginFragment : BaseFragment<LoginViewModel, ViewDataBinding>() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var rxBus: RxBus

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var settingsManager: SettingsManager

    override val backgroundDrawable: Int = LOGIN_FRAGMENT_COLOR

    override val layoutId: Int = R.layout.fragment_login

    /**
     * Injection runs in the constructor, so the lateinit fields are filled before any lifecycle
     * callback. If libraryComponent is null, nothing is injected and the first access to any of
     * these fields throws.
     */
    init {
        Builder.libraryComponent?.inject(this)
    }

    /**
     * Setup from settings is subscribed first, and the event observers are attached after it.
     */
    override fun onViewModelCreated() {
        super.onViewModelCreated()

        observeViewModel()
        observeViewModel3()
    }

    private fun observeViewModel() {
        // This is null only when the fragment has no arguments bundle, because newInstance always
        // stores a value.
        val shouldShowBack = arguments?.getBoolean(SHOULD_SHOW_BACK_KEY, false)

        // Without a market item the view model is never set up. A null termsEnabled counts as
        // false, and if loading the settings fails, the default settings supply the flag instead.
        sessionManager.marketItem?.let { marketItem ->
            viewModel?.let { viewModel ->
                viewModel.subscriptionWrapper?.subscribe(
                        settingsManager.getSettings(marketItem),
                        Consumer { values ->
                            this@LoginFragment.viewModel?.setupViewModel(marketItem.locale, marketItem.isEcommerce, values.termsEnabled?.equals(true)
                                    ?: false, shouldShowBack)
                        },
                        Consumer {
                            // Settings could not be loaded, fall back to the default ones
                            this@LoginFragment.viewModel?.setupViewModel(marketItem.locale, marketItem.isEcommerce, settingsManager.defaultSettings.termsEnabled?.equals(true)
                                    ?: false, shouldShowBack)
                        })
            }
        }
    }

    private fun observeViewModel3() {
        // The checks run in order, and each failure shows its own toast: an empty username, then
        // an empty password, then a short password. For example, "ab" is rejected and "abc"
        // passes.
        viewModel?.loginClickedLd?.observe(this, Observer { usernamePasswordPair ->
            var username = usernamePasswordPair?.first
            var password = usernamePasswordPair?.second

            if (!username.isNullOrEmpty()) {
                if (!password.isNullOrEmpty()) {

                    if (password!!.length < 3) {
                        Util.translateAndShowToast(context, R.string.error_alert_password2)
                        return@Observer
                    }

                    val marketItem = sessionManager.marketItem
                    // If no market is selected, the screen navigates back instead of attempting a
                    // login.
                    if (marketItem == null) {
                        viewModel?.back()
                        return@Observer
                    }

                    // With no context attached, the click is ignored without a toast.
                    if (context != null) {
                        val credentialsModel = CredentialsModel(username!!, password!!,
                                sessionManager.tenant)

                        val isEcommerce = sessionManager.marketItem?.isEcommerce ?: false
                        // The e-commerce flag of the market, together with the login method
                        // configured in InitialScreens, selects which LoginManager performs the
                        // login.
                        val loginManager: LoginManager = LoginManager.getLoginManager(isEcommerce, InitialScreens.get().loginMethod)

                        activity?.let { activity ->
                            if (viewModel?.subscriptionWrapper != null && sessionManager.accessToken != null) {
                                showProgressDialog()
                                // The view model is passed as the OnLoginListener, so the login
                                // results come back through its LiveData.
                                loginManager.login(activity, null, viewModel?.subscriptionWrapper!!,
                                        credentialsModel, viewModel as OnLoginListener, sessionManager)
                                return@Observer
                            }
                        }
                        // This is reached when the activity, the wrapper or the token is missing.
                        Util.translateAndShowToast(context, R.string.error_alert_unknown)
                    }
                    return@Observer

                } else {
                    Util.translateAndShowToast(context, R.string.error_alert_password)
                    return@Observer
                }
            } else {
                Util.translateAndShowToast(context, R.string.error_alert_consultant_number)
                return@Observer
            }
        })

        viewModel?.openBrowserOrShowToastLd?.observe(this, Observer { url ->
            url?.let { Util.openBrowserOrShowToast(activity, it) }
        })

        // A success is acted on only when the access token, the activity and the result pair are
        // all non-null, and otherwise it is dropped.
        viewModel?.onLoginSuccessLd?.observe(this, Observer { model ->
            sessionManager.accessToken?.let { accessToken ->
                activity?.let { activity ->
                    model?.let { model ->
                        InitialScreens.get(activity).onSuccess(accessToken, model.first, model.second, activity)
                    }
                }
            }
        })

        viewModel?.forgotPasswordLe?.observe(this, Observer { userName ->
            val bundle = Bundle()
            // The entered username travels to ForgotPasswordFragment under this bundle key.
            bundle.putString("BUNDLE_USER_NAME_KEY", userName)
            router.replaceFragment(ForgotPasswordFragment::class.java, true, bundle)
        })

        viewModel?.showErrorToastLd?.observe(this, Observer { it?.let { showLoginError(it) } })


    }

    /**
     * Each error type maps to one toast. LoginClosedError shows its own message untranslated, and
     * any unmatched type gets the generic unknown-error text.
     */
    private fun showLoginError(e: Throwable) {
        when (e) {
            is WrongLoginCredentialsError -> Util.translateAndShowToast(context, R.string.error_alert_login_credentials)
            is UserNotActivatedException -> Util.translateAndShowToast(context, R.string.error_login_unable_to_connect_user_not_activated)
            is UserTerminatedException -> Util.translateAndShowToast(context, R.string.error_login_unable_to_connect_user_terminated)
            is UserNotFoundException -> Util.translateAndShowToast(context, R.string.txt_alert_ecommerce_forgot_failed)
            is ServerError -> Util.translateAndShowToast(context, R.string.error_alert_login_server)
            is IOException -> Util.translateAndShowToast(context, R.string.error_alert_login_connection)
            is LoginClosedError -> Util.showToast(context, e.message)
            else -> Util.translateAndShowToast(context, R.string.error_alert_unknown)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindLabels(view)
    }

    /**
     * The label texts come from Translator at runtime rather than straight from the layout's
     * string resources.
     */
    private fun bindLabels(view: View) {
        val consultantNumberView = view.findViewById<TextView>(R.id.tw_consultant_number)
        consultantNumberView.setText(Translator.get(view.context).getString(R.string.lbl_consultant_number))

        val forgotPasswordView = view.findViewById<TextView>(R.id.tw_password)
        forgotPasswordView.setText(Translator.get(view.context).getString(R.string.lbl_password))

        val passwordHintView = view.findViewById<TextView>(R.id.tw_password)
        passwordHintView.setText(Translator.get(view.context).getString(R.string.lbl_password))
    }

    /**
     * Always returns false, whatever the state of the screen.
     */
    override fun tryToGoBack(): Boolean {
        return false
    }

    companion object {
        const val SHOULD_SHOW_BACK_KEY = "SHOULD_SHOW_BACK_KEY"

        /**
         * A colour resource used as the background drawable of this screen.
         */
        val LOGIN_FRAGMENT_COLOR = R.color.tallavia_green

        /**
         * JvmOverloads gives Java callers a no-argument overload in which the back flag defaults
         * to false.
         */
        @JvmOverloads
        fun newInstance(shouldShowBack: Boolean = false): LoginFragment {
            val loginFragment = LoginFragment()
            // A new fragment has no arguments bundle, so one is created before the flag is stored
            // in it.
            loginFragment.arguments = Bundle()
            loginFragment.getArguments()?.putBoolean(SHOULD_SHOW_BACK_KEY, shouldShowBack)
            return loginFragment
        }
    }

}
