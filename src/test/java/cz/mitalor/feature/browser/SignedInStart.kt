/*
 * Starts the signed-in program for the browser tests and drives its views. Creating an instance
 * starts a StubServer and points BuildConfig.BASE_URL at it, sets up the content provider and
 * Firebase that Robolectric skips, and overrides the two global API URL use cases. signIn then
 * stores the market, account and tokens, while open, tap, touch and tapCompose act on screens.
 * Every action ends in until, which advances the main looper and waits for io work. stop must run
 * after each test to clear Koin, the URL setting and the server, or the next test inherits them.
 */
package cz.mitalor.feature.browser

import android.content.Context
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import cz.mitalor.app.BuildConfig
import cz.mitalor.app.domain.model.Market
import cz.mitalor.app.domain.model.NativeFragmentsCallback
import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.StoreUserTokenUseCase
import cz.mitalor.feature.auth.domain.repository.AccountRepository
import cz.mitalor.feature.browser.domain.repository.NativeFragmentsRepository
import cz.mitalor.feature.globalapi.domain.usecase.GetBonusesApiUrlUseCase
import cz.mitalor.feature.globalapi.domain.usecase.GetGlobalApiUrlUseCase
import cz.mitalor.feature.initial.screens.InitialScreensFeatureModule
import cz.mitalor.feature.initial.screens.domain.model.UserCredentials
import cz.mitalor.feature.initial.screens.domain.usecase.LoginViaUserCredentialsUseCase
import cz.mitalor.oriflamebackend.model.oauth.RefreshToken
import cz.mitalor.stubserver.StubServer
import cz.mitalor.translations.TranslatorProvider
import io.reactivex.rxjava3.core.Single
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The signed-in area as the program runs it (the manifest's Application and its Koin graph), with
 * the stand-in server behind the program's BuildConfig.BASE_URL setting. The global API's hosts
 * follow no setting, so its two URL use cases point at the same server.
 */
class SignedInStart {
    /**
     * The server starts and BASE_URL is set as this field is initialised, so both are in place
     * before any test code runs.
     */
    val server: StubServer = StubServer().start().also { BuildConfig.BASE_URL = it.url() }
    /**
     * A getter, not a stored value, so every use reads the current global Koin after stop has
     * replaced it.
     */
    val koin get() = GlobalContext.get()
    val context: Context = RuntimeEnvironment.getApplication()

    /** What the screens asked the browser to open, in order. */
    val opened = mutableListOf<String>()

    /**
     * Each request from a screen is recorded as its URL or as a fixed word; a logout, for example,
     * adds logout to opened.
     */
    val callback = object : NativeFragmentsCallback {
        override fun onLogout() { opened += "logout" }
        override fun openNotificationList() { opened += "notifications" }
        override fun onBackClicked() = Unit
        override fun openDeleteAccount() { opened += "delete-account" }
        override fun openIntent(url: String) { opened += url }
        override fun openPlayStore() { opened += "play-store" }
        override fun openExternalBrowser(url: String) { opened += url }
        override fun openUrl(url: String) { opened += url }
    }

    init {
        // The manifest's providers, which Robolectric doesn't start: the translator's and Firebase's.
        Robolectric.setupContentProvider(TranslatorProvider::class.java, "com.example.cosmeticsapp.translatorprovider")
        // Firebase is initialised only when no app exists yet, because a second default app would
        // throw.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // loadKoinModules puts these factories over the graph the Application started, so global
        // API and bonus calls reach the StubServer.
        loadKoinModules(module {
            factory<GetGlobalApiUrlUseCase> {
                object : GetGlobalApiUrlUseCase {
                    override fun getUrl() = server.url("cc/live/")
                    override fun getKpiUrl() = server.url("cc/kpi-live/")
                    override fun getBusinessAppUrl() = server.url("cc/businessapp-live/")
                }
            }
            factory<GetBonusesApiUrlUseCase> {
                object : GetBonusesApiUrlUseCase {
                    override fun getUrl(): Single<String> = Single.just(server.url("cc/bonuses/"))
                }
            }
        })
    }

    /**
     * Signs in as the login screen does, so the customer's token and market are in place (the
     * market as the market screen keeps it; the labels it downloads aren't needed here). The
     * e-commerce login runs through a web page, which doesn't run here: its last step, keeping the
     * identity server's token and the account, stands for it.
     */
    fun signIn(marketId: String, locale: String, username: String, password: String) {
        // The language code is the part of the locale before the hyphen, for example sv from
        // sv-SE.
        koin.get<MarketSelectionRepository>()
            .setMarket(Market(languageCode = locale.substringBefore('-'), marketId = marketId, locale = locale)).blockingAwait()
        // The market's ecommerce flag on the server picks the sign-in path; an unknown market id
        // fails at the !! operator.
        if (server.data.market(marketId)!!.ecommerce) {
            // The password grant form for the identity server's token endpoint.
            val form = FormBody.Builder().add("grant_type", "password").add("client_id", "app").add("client_secret", "app-secret")
                .add("username", "$marketId\\$username").add("password", password).add("scope", "all offline_access").build()
            // The endpoint path embeds the market id; the JSON body is read once and the response
            // is closed by use.
            val token = OkHttpClient().newCall(Request.Builder().url(server.url("identity$marketId/identity/connect/token")).post(form).build())
                .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
            // The account is created without a password; the refresh token stored next is what
            // keeps the session.
            koin.get<AccountRepository>().createAccount(username, null)
            // The expiry is the current time plus expires_in converted to milliseconds: 3600 puts
            // it an hour ahead.
            koin.get<StoreUserTokenUseCase>().storeToken(RefreshToken(
                token["access_token"].asString, System.currentTimeMillis() + token["expires_in"].asLong * 1000, "Bearer",
                token["refresh_token"].asString, token["id_token"].asString
            )).blockingAwait()
        } else {
            // The login use case comes from InitialScreensFeatureModule, which is loaded only if
            // the graph doesn't have it yet.
            if (!InitialScreensFeatureModule.isLoaded()) InitialScreensFeatureModule.load()
            koin.get<LoginViaUserCredentialsUseCase>().login(UserCredentials(username, password)).blockingAwait()
        }
    }

    /** The native screen behind [url], as the browser's tab shows it. */
    fun <T : Fragment> open(url: String): T {
        // Loaded only once, so repeated calls to open don't load the module twice.
        if (!BrowserFeatureModule.isLoaded()) BrowserFeatureModule.load()
        @Suppress("UNCHECKED_CAST")
        val fragment = koin.get<NativeFragmentsRepository>().getFragmentFromUrl(url, callback).blockingGet() as T
        // A bare FragmentActivity shows the fragment alone, without the browser's tabs.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow brings the fragment up to the activity's state before it returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** The texts that [view] and its descendants show. */
    fun texts(view: View): List<String> = listOfNotNull((view as? TextView)?.text?.toString()?.takeIf { view.isShown }) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { texts(group.getChildAt(it)) } } ?: emptyList())

    /** Taps the row that shows [text], as a finger would: the nearest clickable view around it. */
    fun tap(view: View, text: String) {
        // A depth-first search for the first TextView whose text equals text exactly.
        fun find(v: View): View? = if ((v as? TextView)?.text?.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var target: View = find(view) ?: error("Nothing shows \"$text\"")
        // Walks up from the text to the nearest ancestor with a click listener, as a finger on a
        // row reaches the row's handler.
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        // until with a condition that is always true idles the looper once, so the click's effects
        // run before tap returns.
        until { true }
    }

    /** Touches the middle of [target] as a finger would: its window hands the touch to whatever lies there. */
    fun touch(target: View) {
        touchCentreOf(target)
        until { true }
    }

    /**
     * The nodes of the Compose content inside [view], laid out first as a frame would (Compose
     * lays out when it draws, and Robolectric draws nothing).
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun composeNodes(view: View): List<SemanticsNode> {
        // A depth-first search for the first view that is a Compose root.
        fun root(v: View): RootForTest? = (v as? RootForTest)
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        // With no Compose root the list is empty, so first in tapCompose throws
        // NoSuchElementException.
        return root(view)?.apply { measureAndLayoutForTest() }?.let { all(it.semanticsOwner.rootSemanticsNode) } ?: emptyList()
    }

    /**
     * The Text property holds a list of texts; a node without it gives an empty list.
     */
    fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** Taps the Compose element that shows [text]. */
    fun tapCompose(view: View, text: String) {
        // The node must both show the text and offer a click, and its OnClick action is called
        // directly.
        composeNodes(view).first { text in it.texts() && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        until { true }
    }

    fun stop() {
        // Undoes all three things the instance set up: the Koin graph, the URL setting and the
        // server.
        GlobalContext.stopKoin()
        BuildConfig.BASE_URL = null
        server.shutdown()
    }

    /**
     * Runs the main looper, frames included, and lets io-thread work post back until [done] holds
     * (or 10 s pass).
     */
    fun until(done: () -> Boolean): Boolean {
        // 200 rounds, each of 50 ms looper time and a 50 ms sleep, give io threads about 10 s in
        // all.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // done is checked only after an idle, so even a condition that already holds costs one
            // round of idling.
            if (done()) return true
            Thread.sleep(50)
        }
        return false
    }
}

/** A finger down and up on the middle of [target]: the window hands the touch to whatever lies there. */
fun touchCentreOf(target: View) {
    // The location is in window coordinates, which is what dispatching from the root view expects.
    val at = IntArray(2).also(target::getLocationInWindow)
    listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
        // Sent from the root, the touch reaches whichever view is topmost at that point, which
        // need not be target.
        target.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + target.width / 2f, at[1] + target.height / 2f, 0))
    }
}
