/*
 * Drives a password-recovery screen. It fills the bound labels according to whether the chosen
 * market is e-commerce, restores a recently saved username, and on recover() sends one of two
 * backend requests, then reports the outcome through LiveData that the view observes. init() must
 * run after construction so that the injected session manager can supply the market. E-commerce
 * markets first look up the account with the session's auth header and then request a temporary
 * password. Other markets call a forgot URL built from the eshop base URL and the username. The
 * success dialog's click listener either saves the username and advances to the second step, or
 * goes back.
 */
package cz.mitalor.initialscreens.viewmodel.login

import android.app.Application
import android.content.DialogInterface
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import cz.mitalor.initialscreens.Builder
import cz.mitalor.initialscreens.InitialScreens
import cz.mitalor.initialscreens.R
import cz.mitalor.initialscreens.data.repository.SharedPreferencesRepository
import cz.mitalor.initialscreens.espresso.EspressoIdlingResource
import cz.mitalor.initialscreens.ext.capitalizeWord
import cz.mitalor.initialscreens.fragment.MarketSelectionFragment
import cz.mitalor.initialscreens.manager.SessionManager
import cz.mitalor.initialscreens.util.Util
import cz.mitalor.initialscreens.util.binding.SingleLiveEvent
import cz.mitalor.initialscreens.viewmodel.BaseViewModel
import cz.mitalor.oriflamebackend.api.RequestHelper
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import cz.mitalor.oriflamebackend.model.account.exception.UserNotFoundException
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.translations.Translator
import hu.akarnokd.rxjava3.bridge.RxJavaBridge
import io.reactivex.Single
import io.reactivex.functions.Consumer
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject
import kotlin.Pair

class ForgotViewModel(application: Application) : BaseViewModel(application) {

    val recoverTitle: ObservableField<String> = ObservableField()
    val consultantHint: ObservableField<String> = ObservableField()
    val recoverButton: ObservableField<String> = ObservableField()
    val isEcommerce: ObservableBoolean = ObservableBoolean(false)

    val hasUsername: ObservableBoolean = ObservableBoolean(false)
    val username: ObservableField<String> = ObservableField()

    /**
     * Read once from the library singleton when the view model is built, so later changes there
     * are not reflected.
     */
    val hasBackgroundResource = ObservableBoolean(InitialScreens.get().hasBackgroundResource())

    /**
     * openMarketSelection posts MarketSelectionFragment paired with false; the observer performs
     * the fragment replacement.
     */
    val replaceFragmentLd = MutableLiveData<Pair<Class<out Fragment>, Boolean>>()
    /**
     * One-shot event carrying the current username, posted when the flow should continue to the
     * second step.
     */
    val moveToSecondStepLe = SingleLiveEvent<String>()

    /**
     * A null assignment never stores null: the field keeps its previous value and the view is only
     * asked to open market selection. A non-null market restores the saved username and picks one
     * of two label sets before being stored.
     */
    var selectedMarket: MarketItem? = null
        set(selectedMarketItem) {
            if (selectedMarketItem == null) {
                this@ForgotViewModel.openMarketSelection()
            }
            if (selectedMarketItem != null) {
                this@ForgotViewModel.restoreSavedUsername()
                isEcommerce.set(selectedMarketItem.isEcommerce)
                if (selectedMarketItem.isEcommerce) {
                    recoverTitle.set(Translator.get().getString(R.string.lbl_forgot_password_ec_title).capitalizeWord())
                    recoverButton.set(Translator.get().getString(R.string.lbl_forgot_password_ec_send))
                    consultantHint.set(Translator.get().getString(R.string.lbl_email_or_consultant_number))
                } else {
                    recoverTitle.set(Translator.get().getString(R.string.lbl_screen_forgot_password).capitalizeWord())
                    recoverButton.set(Translator.get().getString(R.string.lbl_send_recovery))
                    consultantHint.set(Translator.get().getString(R.string.lbl_consultant_number))
                }
                // Assigned last, so while restoreSavedUsername and the label updates run, the
                // getter still returns the previous market.
                field = selectedMarketItem
            }
        }

    /**
     * Carries a string resource id, chosen by market type, for an error dialog.
     */
    val showErrorDialogStringLd = MutableLiveData<Int>()
    /**
     * The view attaches this listener to the success dialog, so the follow-up action runs on the
     * user's click.
     */
    val showSuccessDialogLd = MutableLiveData<DialogInterface.OnClickListener>()

    @Inject lateinit var sessionManager: SessionManager
    @Inject lateinit var sharedPreferencesRepository: SharedPreferencesRepository

    init {
        // If libraryComponent is null, nothing is injected and the first access to either lateinit
        // field throws UninitializedPropertyAccessException.
        Builder.libraryComponent?.inject(this)
    }

    /**
     * Precondition failures are returned as Single.error rather than thrown, so they reach the
     * error consumer in recover() like network failures do.
     */
    private fun requestRecover(): Single<Boolean> {
        if (sessionManager.accessToken == null) {
            return Single.error(NullPointerException("AccessToken is null"))
        }

        val selectedMarketItem = selectedMarket ?: return Single.error(NullPointerException("selected market is null"))
        val marketId = selectedMarketItem.marketId ?: return Single.error(IllegalStateException("selectedMarket is null"))
        if (selectedMarketItem.isEcommerce) {
            val credentialsModel = CredentialsModel()
            credentialsModel.loginString = username.get()
            credentialsModel.tenant = marketId

            // The account-info result itself is discarded; flatMap only makes the
            // temporary-password request wait for a successful lookup, and a lookup error skips
            // it.
            return RxJavaBridge.toV2Single(InitialScreens.get().backendLibrary
                    .getAccountInfoByUser(credentialsModel, InitialScreens.get().authorizedRetrofit(RequestHelper.getAuthHeader(sessionManager.accessToken!!)!!)))
                    .flatMap { requestEcommerceForgot() }
        } else {
            val urlInteractor = InitialScreens.get().urlInteractor
            // Plain concatenation: for example, base URL + forgot path + "abc123" puts the
            // username directly at the end of the path.
            val url = urlInteractor.getEshopApiUrl(marketId) + urlInteractor.getEshopApiForgot() + username.get()
            val testCredentials = CredentialsModel(urlInteractor.getDefaultCredentialsUsername(), urlInteractor.getDefaultCredentialsPassword(), null)
            // PAT, UAT and STG all get the same test headers built from the default credentials;
            // any other environment sends an empty header map.
            val headers = when (InitialScreens.get().environment) {
                EnvironmentEnum.PAT, EnvironmentEnum.UAT -> RequestHelper.getTestEnvHeaders(testCredentials)
                EnvironmentEnum.STG -> RequestHelper.getTestEnvHeaders(testCredentials)
                else -> HashMap<String, String>()
            }
            return RxJavaBridge.toV2Single(InitialScreens.get().backendLibrary.getForgotPassword(url!!, headers))
        }
    }

    private fun requestEcommerceForgot(): Single<Boolean> {
        // A token that exists but reports itself invalid fails the same way as a missing one.
        val accessToken = sessionManager.accessToken ?: return Single.error(IllegalStateException("Cannot get valid access token from session manager"))
        if (!accessToken.isValid) {
            return Single.error(IllegalStateException("Cannot get valid access token from session manager"))
        }
        val authHeader = RequestHelper.getAuthHeader(accessToken) ?: return Single.error(IllegalStateException("selectedMarket is null"))
        val selectedMarketItem = selectedMarket ?: return Single.error(IllegalStateException("selectedMarket is null"))
        val marketId = selectedMarketItem.marketId ?: return Single.error(IllegalStateException("selectedMarket is null"))
        val username = username.get() ?: return Single.error(IllegalStateException("selectedMarket is null"))

        val url = InitialScreens.get().urlInteractor.getEcommerceAccountSendTemporaryPasswordUrl(marketId, username)
        return RxJavaBridge.toV2Single(InitialScreens.get().backendLibrary.getForgotPasswordEC(url!!, InitialScreens.get().authorizedRetrofit(authHeader)))
    }

    /**
     * username is cleared first so a value from an earlier call cannot linger.
     */
    fun init(usernameOrNull: String?) {
        username.set("")
        if (usernameOrNull != null) {
            hasUsername.set(true)
            username.set(usernameOrNull)
        }

        // This assignment runs the setter, which resets hasUsername and may replace the username
        // with a saved one. For example, init("a") with a fresh saved "b" ends with username "b".
        selectedMarket = sessionManager.marketItem
        // Reads the stored field, which after a null market still holds whatever was set before.
        isEcommerce.set(selectedMarket != null && selectedMarket!!.isEcommerce)
    }

    /**
     * Skips the request entirely and continues to the second step with the username as typed.
     */
    fun alreadyHaveEmail() {
        moveToSecondStep()
    }

    private fun openMarketSelection() {
        // postValue lets this be called from any thread; observers receive it on the main thread.
        replaceFragmentLd.postValue(Pair(MarketSelectionFragment::class.java, false))
    }

    private fun moveToSecondStep() {
        moveToSecondStepLe.postValue(username.get())
    }

    private fun saveUsername(username: String) {
        sharedPreferencesRepository.setUsername(username)
    }

    /**
     * Locks on the view model instance, the same lock recover() holds.
     */
    @Synchronized
    private fun restoreSavedUsername() {
        // Reset first so that a missing or expired saved username leaves the flag false.
        hasUsername.set(false)
        if (sharedPreferencesRepository.hasUsername()) {
            val usernameTimestamp = sharedPreferencesRepository.getUsernameTimestamp()
            // a saved username is reused for 24 hours
            if (System.currentTimeMillis() - usernameTimestamp < 86400000L) {
                username.set(sharedPreferencesRepository.getUsername())
                hasUsername.set(true)
            }
        }
    }

    @Synchronized
    fun recover() {
        // Marks the app as busy for instrumentation tests that wait on this idling resource.
        EspressoIdlingResource.increment()
        // Only an empty string is rejected here; a null username yields null from the safe call
        // and passes on to the request.
        if (username.get()?.isEmpty() == true) {
            Util.translateAndShowToast(context, R.string.error_alert_consultant_number)
            return
        }

        // The keyboard is hidden before the progress dialog appears.
        hideKeyboardLd.postValue(null)
        showProgressDialog()
        // A false result selects the failure message by market type, while thrown errors go to the
        // second consumer.
        subscribeSingle(requestRecover(), Consumer { result ->
            dismissProgressDialog()
            if (result) {
                showSuccessDialog()
            } else if (selectedMarket != null && selectedMarket!!.isEcommerce) {
                showErrorDialogString(R.string.txt_alert_ecommerce_forgot_failed)
            } else {
                showErrorDialogString(R.string.txt_alert_forgot_failed)
            }
        }, Consumer { throwable ->
            dismissProgressDialog()
            // Checks run from specific to general; precondition errors from requestRecover, such
            // as NullPointerException or IllegalStateException, fall through to the server-error
            // toast.
            if (throwable is UserNotActivatedException) {
                Util.translateAndShowToast(context, R.string.error_alert_restore_user_not_enabled)
            } else if (throwable is UserNotFoundException) {
                Util.translateAndShowToast(context, R.string.txt_alert_ecommerce_forgot_failed)
            } else if (throwable is IOException) {
                Util.translateAndShowToast(context, R.string.error_alert_restore_connection)
            } else {
                Util.translateAndShowToast(context, R.string.error_alert_restore_server)
            }
        })
    }

    private fun showErrorDialogString(message: Int) {
        showErrorDialogStringLd.postValue(message)
    }

    private fun showSuccessDialog() {
        // For e-commerce markets the username is persisted so that restoreSavedUsername can offer
        // it again, and the flow then continues to the second step.
        showSuccessDialogLd.postValue(DialogInterface.OnClickListener { _, _ ->
            if (selectedMarket != null && selectedMarket!!.isEcommerce) {
                val usernameValue = username.get()
                if (usernameValue != null) {
                    saveUsername(usernameValue)
                    hasUsername.set(true)
                }
                moveToSecondStep()
            } else {
                // Other markets have no second step, so the screen is closed through back().
                back()
            }
        })
    }
}
