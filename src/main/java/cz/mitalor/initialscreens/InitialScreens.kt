/*
 * Holds the host's configuration and backend library for the login flow and relays its results.
 * The getters read through to ISConfig, and onSuccess, onError and onAnonymousClicked forward the
 * outcome to listeners the host set. One instance lives in the companion, and setup must run
 * before the no-argument get. startFlow must run before a result arrives, or no listener hears it.
 * The two managers come from the library component at construction.
 */
package cz.mitalor.initialscreens

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import cz.mitalor.initialscreens.activity.InitialActivity
import cz.mitalor.initialscreens.fragment.BaseFragment
import cz.mitalor.initialscreens.manager.SessionManager
import cz.mitalor.initialscreens.manager.SettingsManager
import cz.mitalor.initialscreens.model.OnboardingScreenModel
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.Environment
import cz.mitalor.oriflamebackend.model.MarketItem
import cz.mitalor.oriflamebackend.model.SettingsValues
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.oriflamebackend.util.constants.BackendConstants
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider
import cz.mitalor.oriflamebackend.api.RetrofitHelper
import io.reactivex.Single
import okhttp3.Interceptor
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * Entry point of the initial screens (market selection, onboarding, login): built once by setup
 * from the host's config and backend library, then reached through get. startFlow opens
 * InitialActivity; the login outcome goes back to the host's LoginFinishListener.
 */
class InitialScreens(private val activity: Activity, private val config: ISConfig) {

    @Inject
    lateinit var sessionManager: SessionManager

    @Inject
    lateinit var settingsManager: SettingsManager

    /**
     * Set only through setBackendLibrary; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var backendLibrary: TallaviaBackendLibrary
        private set

    var anonymousListener: AnonymousListener? = null

    private var loginFinishListener: LoginFinishListener? = null

    /**
     * Username read from the identity token after a web login.
     */
    var preferredUsername: String? = null

    /**
     * Market chosen on the market selection screen; SessionManagerImpl sets it.
     */
    var selectedMarket: MarketItem? = null

    /**
     * The activity that last reported a login result; hideSpinner ends its progress.
     */
    private var resultActivity: Activity? = null

    /**
     * Runs in the constructor, so Builder.libraryComponent must already be set. Otherwise both
     * lateinit managers stay unset, and reading them throws UninitializedPropertyAccessException.
     */
    init {
        Builder.libraryComponent?.inject(this)
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setBackendLibrary(backendLibrary: TallaviaBackendLibrary): InitialScreens {
        this.backendLibrary = backendLibrary
        return this
    }

    /**
     * URLs of the login, password and e-shop endpoints for a market.
     */
    val urlInteractor: BackendConstants
        get() = ConstantsProvider.getInstance()

    /**
     * This and the getters below read config on every access without caching, so they return
     * whatever the ISConfig object gives at that moment.
     */
    val environment: Environment?
        get() = config.environment

    val appId: String?
        get() = config.appId

    val loginMethod: LoginMethod?
        get() = config.loginMethod

    val clientAccessTokenBody: AccessTokenRequestBody
        get() = config.clientAccessTokenRequestBody

    val userAccessTokenBody: AccessTokenRequestBody
        get() = config.userAccessTokenRequestBody

    val userAccessTokenBodyMap: Map<String, String>
        get() = userAccessTokenBody.map

    val orisalesWebviewLoginMethodBackendAccessTokenRequestBody: AccessTokenRequestBody?
        get() = config.orisalesWebviewLoginMethodBackendAccessTokenRequestBody

    val isReturnUserAuthTokenOnOrisales: Boolean
        get() = config.isReturnUserAuthTokenOnOrisales

    val isAccountInfoNeeded: Boolean
        get() = config.isAccountInfoNeeded

    val isLoggingEnabled: Boolean
        get() = config.isLoggingEnabled

    val isAnonymousLoginShown: Boolean
        get() = config.isAnonymousLoginShown

    fun isBecomeConsultantShown(): Boolean = config.isBecomeConsultantShown

    fun isUsingJustCustomerId(): Boolean = config.isUsingJustCustomerId

    val onboardingScreens: ArrayList<OnboardingScreenModel>
        get() = config.onboardingScreens

    fun getVideoUri(): Uri = config.videoUri

    fun getImageId(): Int? = config.imageId

    /**
     * A video Uri equal to Uri.EMPTY counts as no video, so a config with Uri.EMPTY and a null
     * imageId has no background.
     */
    fun hasBackgroundResource(): Boolean = getVideoUri() != Uri.EMPTY || getImageId() != null

    /**
     * Identity server of the selected market.
     */
    val identityBaseUrl: String
        get() = urlInteractor.getDefaultIdentityUrl() ?: ""

    /**
     * Client for the calls that authorise with the user's access token header.
     */
    fun authorizedRetrofit(authHeader: String): Retrofit = RetrofitHelper.createRetrofit(listOf(Interceptor {
        // header replaces any Authorization header already on the request instead of adding a
        // second. Each call hands a new interceptor to RetrofitHelper.createRetrofit.
        it.proceed(it.request().newBuilder().header("Authorization", authHeader).build())
    }))

    /**
     * Settings of the selected market.
     */
    val marketSettings: Single<SettingsValues>
        get() = settingsManager.getSettings()

    /**
     * Opens the market selection; the result goes to listener.
     */
    fun startFlow(listener: LoginFinishListener) {
        // Stored so a result reported while InitialActivity runs reaches this listener; a later
        // startFlow replaces it.
        loginFinishListener = listener
        // Uses the activity held since construction, not the caller's.
        activity.startActivity(Intent(activity, InitialActivity::class.java))
    }

    fun onSuccess(clientAuthToken: AccessToken, refreshToken: RefreshToken?, userCredentials: CredentialsModel, activity: Activity) {
        // Recorded before the listener runs, so a hideSpinner call made from inside the listener
        // already finds this activity.
        resultActivity = activity
        loginFinishListener?.onSuccess(clientAuthToken, refreshToken, userCredentials, activity)
    }

    fun onError() {
        // A no-op until startFlow has set a listener; the same holds for onSuccess.
        loginFinishListener?.onError()
    }

    fun onAnonymousClicked(activity: Activity?) {
        val market = sessionManager.marketItem
        // Nothing happens unless an activity is given, the session has a market and the host has
        // set anonymousListener.
        if (activity != null && market != null) {
            anonymousListener?.onAnonymousSelected(activity, market)
        }
    }

    /**
     * Ends the progress that the login screen shows while the host finishes the login.
     */
    fun hideSpinner() {
        (resultActivity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach {
            (it as? BaseFragment<*, *>)?.viewModel?.dismissProgressDialog()
        }
    }

    companion object {
        /**
         * True under the instrumentation tests: screens skip view models and data binding.
         */
        var isTesting = false

        /**
         * Static, so one instance serves the whole process until setup replaces it.
         */
        private var instance: InitialScreens? = null

        @JvmStatic
        fun setup(activity: Activity, config: ISConfig, backendLibrary: TallaviaBackendLibrary) {
            // Each call builds a new instance and replaces the previous one, including one made by
            // get(activity).
            instance = Builder(activity).setConfig(config).setBackendImpl(backendLibrary).build()
        }

        /**
         * The instance made by setup, or one built from the config that setup stored.
         */
        @JvmStatic
        fun get(activity: Activity): InitialScreens =
            instance ?: Builder(activity).build().also { instance = it }

        /**
         * Throws unless setup or get(activity) ran earlier in this process.
         */
        @JvmStatic
        fun get(): InitialScreens = instance ?: throw IllegalStateException("InitialScreens.setup was not called")
    }
}
