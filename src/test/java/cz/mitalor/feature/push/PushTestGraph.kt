/*
 * Builds the Koin graph for the push tests from the app's own push, notification-list, old-list,
 * global API and Retrofit modules. The rest is supplied or overridden with small fixed
 * implementations that point at a server started when the graph is constructed. The mutable
 * marketId, useNewNotificationHub and vipCustomer fields are read whenever the settings, profile
 * or market are built, so tests may change them between reads. marketId must be set before the
 * back-end library is first resolved, because its base URL is captured then. start must precede
 * any Koin lookup, and stop ends both Koin and the server.
 */
package cz.mitalor.feature.push

import android.accounts.Account
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import cz.mitalor.NetworkModule
import cz.mitalor.app.Application
import cz.mitalor.app.domain.model.CustomerCategory
import cz.mitalor.app.domain.model.CustomerProfileModel
import cz.mitalor.app.domain.model.FollowUsButtonsModel
import cz.mitalor.app.domain.model.FollowUsCustomProfileModel
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.model.MarketSettingsModel
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.DebuggingPasswordRepository
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.app.domain.usecase.AnalyticsUseCase
import cz.mitalor.app.domain.usecase.SetSystemLocaleUseCase
import cz.mitalor.app.domain.usecase.SetSystemLocaleUseCaseImpl
import cz.mitalor.app.router.RestartAppRouter
import cz.mitalor.base.app.AppBuild
import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManagerImpl
import cz.mitalor.feature.auth.domain.repository.AccountRepository
import cz.mitalor.feature.globalapi.domain.usecase.GetGlobalApiUrlUseCase
import cz.mitalor.feature.globalapi.globalApiModule
import cz.mitalor.feature.notificationlist.notificationListDataModule
import cz.mitalor.feature.notificationlist.oldNotificationListDataModule
import cz.mitalor.feature.splash.presentation.ui.activity.SplashActivity
import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.interactors.AbstractUrlInteractor
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.stubserver.StubServer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The push and notification parts in Koin as the app declares them (push, notification list, old
 * list and global API modules, NetworkModule's Retrofit clients), with the stand-in server behind
 * the global API and the back-end library, the data set's customer anna.novakova (cz) signed in,
 * and the repositories of the other parts (market, profile, settings, account, analytics) in their
 * plainest form.
 */
class PushTestGraph(
    var useNewNotificationHub: Boolean = true,
    var marketId: String = "cz",
    var vipCustomer: Boolean = false,
) {
    /**
     * Started on construction, so every graph owns a running server until stop shuts it down.
     */
    val server = StubServer().start()
    val context: Context = RuntimeEnvironment.getApplication()
    /**
     * first throws if the data set has no such user, failing the graph's construction.
     */
    val customer = server.data.customers.first { it.username == "anna.novakova" }

    /** What reached the app's AnalyticsUseCase: event names with their parameters. */
    val events = CopyOnWriteArrayList<Pair<String, Bundle>>()

    /** The user's access token as the identity server issues it at sign-in. */
    val accessToken: String by lazy {
        // A password grant for the data set's customer, sent the first time the token is read,
        // which is the first request through the authorization interceptor; the lazy delegate then
        // keeps the token for the graph's life. The username is sent as cz, a backslash and the
        // user name.
        val form = FormBody.Builder().add("grant_type", "password").add("client_id", "app").add("client_secret", "app-secret")
            .add("username", "cz\\${customer.username}").add("password", customer.password).add("scope", "all offline_access").build()
        OkHttpClient().newCall(Request.Builder().url(server.url("cz/identity/connect/token")).post(form).build()).execute().use {
            // The response body is parsed as JSON and only access_token is kept; a missing body or
            // field throws.
            JsonParser.parseString(it.body!!.string()).asJsonObject.get("access_token").asString
        }
    }

    /**
     * Every global API base URL points at a path on the server.
     */
    val globalApiUrl: GetGlobalApiUrlUseCase = object : GetGlobalApiUrlUseCase {
        override fun getUrl() = server.url("cc/live/")
        override fun getKpiUrl() = server.url("cc/kpi-live/")
        override fun getBusinessAppUrl() = server.url("cc/businessapp-live/")
    }

    fun start(vararg modules: Module): Koin {
        // The default Firebase app can be initialized only once, so an app left over from an
        // earlier test is reused.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        return startKoin {
            // Later modules replace earlier definitions of the same type and qualifier: appParts
            // overrides the app modules, and the caller's modules override both.
            allowOverride(true)
            androidContext(context)
            modules(NetworkModule.retrofitDependencies(), globalApiModule(), pushModule(), notificationListDataModule(), oldNotificationListDataModule())
            modules(appParts())
            modules(*modules)
        }.koin
    }

    fun stop() {
        // startKoin refuses a second start while a context runs, so the next test's start depends
        // on this stop.
        stopKoin()
        server.shutdown()
    }

    private fun appParts() = module {
        single<GetGlobalApiUrlUseCase> { globalApiUrl }
        single<AppBuild> { Application.defaultBuild }
        single<DebuggingPasswordRepository> {
            object : DebuggingPasswordRepository {
                override fun getFirebasePassword(): Observable<String> = Observable.empty()
                override fun setupLogging() {}
            }
        }
        single<Interceptor>(named("USER_AUTHORIZED_INTERCEPTOR_NAME")) {
            // Adds the bearer header to every request of the clients that use this interceptor,
            // fetching the token on first use.
            Interceptor { it.proceed(it.request().newBuilder().header("Authorization", "Bearer $accessToken").build()) }
        }
        // With no authenticator, a 401 answer is returned as it is instead of being retried with a
        // new token.
        single<Authenticator>(named("USER_AUTHENTICATOR_NAME")) { Authenticator.NONE }
        single<StorageManager> { StorageManagerImpl("push_test_storage", get()) }
        single<StringRepository> {
            object : StringRepository {
                override fun getStringById(resId: Int) = context.getString(resId)
            }
        }
        factory<SetSystemLocaleUseCase> { SetSystemLocaleUseCaseImpl({ get<Context>() }) }
        single<MarketSelectionRepository> {
            object : MarketSelectionRepository {
                /**
                 * The language and locale stay cs and cs-CZ whatever marketId holds; only the
                 * market ID follows the field.
                 */
                override fun getMarket() = Single.just(Market("cs", marketId, "cs-CZ"))
                override fun setMarket(market: Market?) = Completable.complete()
            }
        }
        single<CustomerProfileRepository> {
            object : CustomerProfileRepository {
                override val customerProfile: Observable<CustomerProfileModel>
                    get() = Observable.just(profile())
                override fun flush() = Completable.complete()
            }
        }
        single<MarketSettingsRepository> {
            object : MarketSettingsRepository {
                /**
                 * settings() runs on each call, so a changed useNewNotificationHub or marketId
                 * shows in the next stream requested.
                 */
                override fun getCurrentMarketSettings() = Observable.just(settings())
                override fun get(marketId: String, locale: String) = Observable.just(settings())
            }
        }
        single<AccountRepository> {
            object : AccountRepository {
                override fun createAccount(loginString: String, password: String?) {}
                override fun getOrisalesSession(): String? = null
                override fun setOrisalesSession(session: String?) {}
                override fun removeAccount() {}
                /**
                 * The account name is the customer's user name and its type the app's package
                 * name; the session and credential getters return null.
                 */
                override fun getAccount() = Account(customer.username, context.packageName)
                override fun getOrisalesPassword(): String? = null
                override fun getOrisalesUserName(): String? = null
            }
        }
        single<RestartAppRouter> {
            object : RestartAppRouter {
                override fun getSplashIntent(context: Context) = Intent(context, SplashActivity::class.java)
                override fun restartAppRequested(caller: Activity) {}
            }
        }
        single<AnalyticsUseCase> {
            object : AnalyticsUseCase {
                override fun setCurrentScreen(activity: Activity, name: String) {}
                override fun logEvent(name: String, bundle: Bundle) {
                    // Recorded into events so tests can assert which analytics events fired.
                    events += name to bundle
                }
            }
        }
        single<TallaviaBackendLibrary> { backendLibrary() }
    }

    private fun backendLibrary(): TallaviaBackendLibrary {
        // Two token request bodies with the same client ID and secret, one for the
        // client-credentials grant and one for the user's password grant.
        val client = AccessTokenRequestBody("app", "app-secret", "client_credentials", "all")
        val user = AccessTokenRequestBody("app", "app-secret", "password", "all offline_access")
        val config = BackendConfig(
            false, server.url("cc/api/online/beauty/EnabledMarkets"), "beauty", client, user, null,
            EnvironmentEnum.LIVE, CredentialsModel(), Observable.just(Uri.parse(server.url("$marketId/")))
        )
        // The notification centre has a fixed host: the library's URL interactor points it here.
        return TallaviaBackendLibraryImpl(config).apply {
            // Replacing the URL interactor after construction sends the template registration to
            // the server's notifications path; the other URLs come from AbstractUrlInteractor with
            // the same config.
            urlInteractor = object : AbstractUrlInteractor(config) {
                override fun getAzureRegisterTemplateUrl() = server.url("notifications/api/v1/Notifications/RegisterTemplate")
            }
        }
    }

    /**
     * The name is split at its first space: "A B C" gives first name A and last name "B C". With
     * no space, both parts are the whole name, as substringBefore and substringAfter return the
     * string when the delimiter is missing.
     */
    fun profile() = CustomerProfileModel(
        consultantNumber = customer.consultantNumber, customerId = customer.customerId, title = null, titleCode = null,
        localizedTitle = null, customerCategory = CustomerCategory.Consultant, customerCategoryDescription = null,
        firstName = customer.name.substringBefore(' '), lastName = customer.name.substringAfter(' '), sponsorName = null,
        sponsorNumber = null, isVipCustomer = vipCustomer,
    )

    /**
     * Only marketId and useNewNotificationHub vary; every other flag is fixed, and the profile and
     * order URLs are empty.
     */
    fun settings() = MarketSettingsModel(
        marketId = marketId, isEcommerce = false, isMatureMarket = false, isAnonymousAccessEnabled = false,
        isForgotPasswordEnabled = true, isLoginDisabled = false, forceLogout = false, termsAndConditionsCheckEnabled = true,
        termsLinkEnabled = true, useOneTimePassword = false, benefitBannerEnabled = false, endCustomerBenefitBannerEnabled = false,
        endCustomerTermsBannerEnabled = false, endCustomerRegisterButton1Enabled = false, endCustomerRegisterButton2Enabled = false,
        urlEditProfileEndCustomer = "", urlEditProfileBrandPartner = "", urlOrderHistoryBrandPartner = "",
        urlOrderHistoryEndCustomer = "", urlClaimsAndReturnsBrandPartner = "", urlClaimsAndReturnsEndCustomer = "",
        twoTabRegistrationEnabled = false, useNewNotificationHub = useNewNotificationHub, supportChatUrl = null,
        supportCenterUrl = null, followUsButtonsModel = FollowUsButtonsModel(null, null, null, null),
        followUsCustomProfileModel = FollowUsCustomProfileModel(false, null, null, null), productLaunchModel = null,
        showStickyBanner = false, hideChartsForTitles = null, resizeNotificationImages = true, novAgeUrl = null,
    )
}

/** Blocking reads and writes of the tests go to an io thread, as Room refuses the main thread; none waits over 10 s. */
fun <T : Any> Single<T>.getOnIo(): T = subscribeOn(Schedulers.io()).timeout(10, TimeUnit.SECONDS).blockingGet()

/**
 * Subscribes on an io thread and blocks for the first item; no item within 10 s fails with a
 * timeout error, and a stream that completes empty throws NoSuchElementException.
 */
fun <T : Any> Observable<T>.firstOnIo(): T = subscribeOn(Schedulers.io()).timeout(10, TimeUnit.SECONDS).blockingFirst()

/**
 * Blocks on an io thread until completion and rethrows the completable's error; past 10 s it fails
 * with a timeout.
 */
fun Completable.awaitOnIo() = subscribeOn(Schedulers.io()).timeout(10, TimeUnit.SECONDS).blockingAwait()

/**
 * Runs the main looper (frames included) until [condition] holds: the parts work on the io
 * threads and post back.
 */
fun awaitThat(message: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    // Each round advances the main looper's clock by 20 ms and sleeps 20 ms of real time for the
    // io threads, so the default 10 000 ms allows at most about 500 rounds.
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(20)
    }
    // One last idle runs whatever the final round posted, so a condition met right at the deadline
    // still passes.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(message, condition())
}
