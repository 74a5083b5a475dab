/*
 * Tests the app-suite library end to end against a local StubServer. backend() builds a
 * TallaviaBackendLibraryImpl whose base URI is the server's cz/ path. The container downloads the
 * suite into its database; the test reads the list back, binds it to an AppSuiteContainerView and
 * clicks its buttons. installLaunchable() makes the shadow package manager report a package as
 * installed and launchable, which decides between the open and download buttons. The other tests
 * cover the grid click listener and two plain helpers: locale parsing and the store id taken from
 * an itunesUrl.
 */
package cz.mitalor.tallavia.appsuite

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import cz.mitalor.oriflameappsuite.R
import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.stubserver.StubServer
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel
import cz.mitalor.tallavia.appsuite.data.model.AppSuiteListItem
import cz.mitalor.tallavia.appsuite.data.model.ConfigModel
import cz.mitalor.tallavia.appsuite.data.model.toShareModel
import cz.mitalor.tallavia.appsuite.domain.usecase.getMarketFromLocale
import cz.mitalor.tallavia.appsuite.ui.listener.DefaultAppSuiteGridClickListener
import cz.mitalor.tallavia.appsuite.ui.view.AppSuiteContainerView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app suite downloaded through the back-end library, stored in Room and listed by the container views. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TallaviaAppSuiteContainerTest {
    /**
     * Started as each test instance is built. JUnit builds one instance per test method, so each
     * test gets its own server, shut down in tearDown.
     */
    private val server = StubServer().start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.shutdown()

    private fun backend(): TallaviaBackendLibraryImpl {
        val body = AccessTokenRequestBody("app", "app-secret", "client_credentials", "all")
        // The base URI is an Observable with a single value, the server's cz/ path. The same token
        // request body fills both of its slots.
        return TallaviaBackendLibraryImpl(BackendConfig(
            false, null, "beauty", body, body, null, EnvironmentEnum.LIVE, CredentialsModel(),
            Observable.just(Uri.parse(server.url("cz/")))
        ))
    }

    private fun installLaunchable(packageName: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { this.packageName = packageName })
        // Installing the package alone does not make it launchable. This resolve info answers the
        // MAIN/LAUNCHER query limited to the package, which is how a launch intent for it is
        // found.
        pm.addResolveInfoForIntent(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { this.packageName = packageName; name = "$packageName.Main" } }
        )
    }

    @Test
    fun downloadedAppsAreStoredAndListed() {
        installLaunchable("com.example.skin")
        // Only com.example.skin is installed. The suite the server returns also lists
        // com.example.wellness, which stays uninstalled.
        val container = TallaviaAppSuiteContainer.build(app, ConfigModel("cs-CZ", null, "com.example.skin"), backend())
        var done = false
        var error: Throwable? = null
        // Either callback may arrive on another thread or through the main looper. The loop below
        // idles the looper every 20 ms until one of them fires or 10 s pass.
        container.downloadData({ done = true }, { error = it })
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && error == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(error)

        // Subscribes on the io scheduler and blocks the test thread until the stored list and
        // labels arrive.
        val data = container.getAppItemsAndLabelsSingle().subscribeOn(Schedulers.io()).blockingGet()
        // Sorted by package name so the check does not depend on storage order. The booleans are
        // isInstalled and ignoreOpenButton.
        assertEquals(
            listOf(Triple("com.example.skin", true, true), Triple("com.example.wellness", false, false)),
            data.apps.sortedBy { it.packageName }.map { Triple(it.packageName, it.isInstalled, it.ignoreOpenButton) }
        )
        // The download label comes in the cs-CZ language given in ConfigModel.
        assertEquals("Stáhnout", data.labels.download)

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = AppSuiteContainerView(activity)
        activity.setContentView(list)
        // The list is bound in the same sorted order, so adapter position 0 is the skin app and
        // position 1 is the wellness app.
        list.onChanged(data.copy(apps = data.apps.sortedBy { it.packageName }))
        // Idling lets the bound list lay out its rows. findViewHolderForAdapterPosition returns
        // null for a row that has not been laid out.
        shadowOf(Looper.getMainLooper()).idle()

        // installed with its open button hidden: neither button; not installed: the store link
        val skin = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.GONE, skin.findViewById<Button>(R.id.btn_app_bottom_download).visibility)
        // INVISIBLE rather than GONE: the open button still takes up its space in the row.
        assertEquals(View.INVISIBLE, skin.findViewById<Button>(R.id.btn_app_bottom_open).visibility)
        val download = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<Button>(R.id.btn_app_bottom_download)
        assertEquals(View.VISIBLE to "Stáhnout", download.visibility to download.text.toString())
        // The click starts an activity from the activity, and its shadow records the intent
        // instead of launching anything.
        download.performClick()
        assertEquals("market://details?id=com.example.wellness", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun gridTapOpensInstalledAppsAndStorePagesOtherwise() {
        installLaunchable("com.example.skin")
        val listener = DefaultAppSuiteGridClickListener(app)
        listener.onAppClicked(AppSharedModel("com.example.skin", "1", "1", null, null))
        // An installed app starts through its launch intent, whose package is the app's own. An
        // app that is not installed opens its store page instead.
        assertEquals("com.example.skin", shadowOf(app).nextStartedActivity.`package`)
        listener.onAppClicked(AppSharedModel("com.example.wellness", "2", "2", null, null))
        assertEquals("market://details?id=com.example.wellness", shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun localeAndShareRules() {
        // cs-CZ splits into language cs and market CZ, and the locale string is kept exactly as
        // given.
        val market = "cs-CZ".getMarketFromLocale()
        assertEquals(Triple("CZ", "cs", "cs-CZ"), Triple(market.marketId, market.languageId, market.locale))

        fun item(itunesUrl: String) = AppSuiteListItem("com.example.skin", "", "Skin", "1", itunesUrl, true, null, "", "", "t", "d")
        // The store id is the digits after "id" in the itunesUrl path, with the query string
        // ignored. A URL with no such id gives an empty string.
        assertEquals("1000000001", item("https://apps.apple.com/app/id1000000001?mt=8").toShareModel().iosAppStoreId)
        assertEquals("", item("https://apps.apple.com/app/skin").toShareModel().iosAppStoreId)
    }
}
