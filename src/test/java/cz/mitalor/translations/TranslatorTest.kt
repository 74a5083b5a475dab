/*
 * Tests Translator, its label repository and its refresh services against a local StubServer,
 * using the same back-end setup as the app-suite tests. Each Translator.init creates the
 * translator that Translator.get then returns, so changeLocale, labelsRepository and
 * preferenceHelper all belong to the latest init. Labels reach views through
 * TranslateInflaterFactory2, which closeLabelView calls directly for a TextView whose text is the
 * lbl_close string. LabelsService and SpecialService do the refreshing. The tests start them by
 * hand with Robolectric.buildService and check the alarm that init schedules through AlarmManager.
 */
package cz.mitalor.translations

import android.app.AlarmManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import cz.mitalor.oriflamebackend.BackendConfig
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.oriflamebackend.model.labels.LabelItem
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.stubserver.StubServer
import cz.mitalor.translations.service.LabelsService
import cz.mitalor.translations.service.SpecialService
import io.reactivex.rxjava3.core.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import java.util.Date

/** Labels of the market's locale through the back-end library, stored and applied at inflation. */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class TranslatorTest {
    private val server = StubServer().start()
    private val app = RuntimeEnvironment.getApplication()

    init {
        // Android creates the manifest's providers before the application; Robolectric leaves it to the test
        Robolectric.setupContentProvider(TranslatorProvider::class.java, "com.example.cosmeticsapp.translatorprovider")
    }

    @After
    fun tearDown() = server.shutdown()

    private fun backend(): TallaviaBackendLibraryImpl {
        val body = AccessTokenRequestBody("app", "app-secret", "client_credentials", "all")
        return TallaviaBackendLibraryImpl(BackendConfig(
            false, null, "beauty", body, body, null, EnvironmentEnum.LIVE, CredentialsModel(),
            Observable.just(Uri.parse(server.url("cz/")))
        ))
    }

    private fun closeLabelView(translator: Translator): TextView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // An attribute set like one from a layout file: android:text holds a reference to the
        // lbl_close string, which the factory can replace with a downloaded label.
        val attrs = Robolectric.buildAttributeSet().addAttribute(android.R.attr.text, "@string/lbl_close").build()
        // Calls the factory directly with no parent instead of inflating a layout; the cast
        // expects it to return a TextView for the name TextView.
        return TranslateInflaterFactory2(LayoutInflater.from(activity), translator)
            .onCreateView(null, "TextView", activity, attrs) as TextView
    }

    @Test
    fun labelsOfTheLocaleAreDownloadedAndAppliedAtInflation() {
        Translator.init(Config(), backend())
        val translator = Translator.get()
        // no labels yet: the app's string
        assertEquals("Close", closeLabelView(translator).text.toString())

        // Given with an underscore, yet the locale reads back as cs-CZ below, so changeLocale
        // normalises the separator.
        translator.changeLocale("cs_CZ")
        // blockingAwait holds the test until the download completes, so the next inflation already
        // sees the labels.
        Downloader.downloadLabels(translator).blockingAwait()

        assertEquals("Zavřít", closeLabelView(translator).text.toString())
        assertEquals("cs-CZ", translator.locale)
        // The downloaded data also turns this flag on.
        assertTrue(translator.isBecomeConsultantEnabled)
    }

    @Test
    fun labelTextsFallbackAndLocaleChange() {
        Translator.init(Config(), backend())
        val translator = Translator.get()
        translator.changeLocale("cs-CZ")
        // The stored value holds literal backslash-n and backslash-quote sequences. getString
        // turns the first into a space and the second into a plain quote, giving Line Two it's.
        translator.labelsRepository.putLabels(listOf(LabelItem("lbl_close", "Line\\nTwo it\\'s")))
        assertEquals("Line Two it's", translator.getString(R.string.lbl_close))
        // Id 0 has no fallback text and gives an empty string rather than throwing.
        assertEquals("", translator.getFallbackString(0))

        // the same locale in the other form keeps the labels, another locale drops them
        translator.changeLocale("cs_CZ")
        assertNotNull(translator.labelsRepository.getLabel("lbl_close"))
        // sv-SE is a different locale, so the cs-CZ labels are cleared and getString falls back to
        // the app's own resource text.
        translator.changeLocale("sv-SE")
        assertNull(translator.labelsRepository.getLabel("lbl_close"))
        assertEquals("Close", translator.getString(R.string.lbl_close))
        assertEquals("sv-SE", translator.locale)
    }

    @Test
    fun refreshIsScheduledOnceAndTheServiceStoresTheLabels() {
        val config = Config().setLabelsServiceEnabled(true)
        // without a stored locale nothing is scheduled
        Translator.init(config, backend())
        // nextStartedService consumes the intent it returns, so each later check sees only
        // services started since the one before.
        assertNull(shadowOf(app).nextStartedService)

        Translator.get().changeLocale("cs-CZ")
        Translator.init(config, backend())
        // Once changeLocale has stored a locale, init starts LabelsService once and sets a
        // repeating alarm.
        val started = shadowOf(app).nextStartedService
        assertEquals(LabelsService::class.java.name, started.component?.className)
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        // The alarm repeats at the configured download interval.
        assertEquals(config.downloadInterval, alarm.interval)

        // a second translator finds the refresh scheduled
        Translator.init(config, backend())
        assertNull(shadowOf(app).nextStartedService)

        val translator = Translator.get()
        // Runs the service with the same intent init started it with, as a start command with
        // flags 0 and start id 1.
        Robolectric.buildService(LabelsService::class.java, started).create().startCommand(0, 1)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s until the refresh time leaves 0; the labels are
        // expected to be stored by then.
        while (translator.preferenceHelper.labelsRefreshTime == 0L && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("Zavřít", translator.labelsRepository.getLabel("lbl_close")?.value)
        assertTrue(translator.preferenceHelper.labelsRefreshTime > 0)
    }

    @Test
    fun aChosenLocaleLoadsItsLabelsAndKeepsThemRefreshed() {
        Translator.init(Config().setLabelsServiceEnabled(true), backend())
        val translator = Translator.get()
        translator.changeLocale("cs-CZ")
        // With the service enabled, choosing a locale starts LabelsService straight away, without
        // another init.
        assertEquals(LabelsService::class.java.name, shadowOf(app).nextStartedService?.component?.className)

        // the alarm's first run leaves the refresh scheduled
        shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!.operation!!.send()
        // send() fires the alarm's PendingIntent as the alarm would; afterwards the refresh must
        // still count as scheduled.
        assertTrue(translator.isLabelsRefreshScheduled)
    }

    @Test
    fun specialIsDownloadedOnlyWhenTheServerHasANewerOne() {
        Translator.init(Config(), backend())
        val translator = Translator.get()
        translator.changeLocale("cs-CZ")
        val parsed = mutableListOf<JSONObject>()
        // A parser registered for the special type Labels records each object it is given and
        // reports the end at once, which lets the service store its times.
        translator.specialParsers["Labels"] = SpecialParser { _, special, listener ->
            parsed.add(special)
            listener.onParseEnd(Date())
        }
        val prefs = translator.preferenceHelper
        // the run ends when the service has set the time it sets last
        fun runService(lastTimeSet: () -> Long) {
            // Each run compares the time before and after. The 5 ms sleep makes a newly written
            // time stamp differ from the old one even at millisecond resolution.
            val before = lastTimeSet()
            Thread.sleep(5)
            // The special_type extra picks which special the service fetches and which parser it
            // hands the result to.
            Robolectric.buildService(SpecialService::class.java, Intent().putExtra("special_type", "Labels")).create().startCommand(0, 1)
            // Volley delivers on the main looper, the service goes on on its own thread
            val deadline = System.currentTimeMillis() + 10_000
            while (lastTimeSet() == before && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // Fails if the watched time has not moved within 10 s.
            assertTrue(lastTimeSet() > before)
        }

        // First run: nothing has been downloaded yet, so the special is fetched, parsed once and
        // its update time is set.
        runService { prefs.getSpecialUpdateTime("Labels") }
        assertEquals(1, parsed.size)
        assertTrue(parsed[0].getJSONObject("Items").length() > 0)
        assertTrue(prefs.isSpecialDownloaded("Labels"))
        val updated = prefs.getSpecialUpdateTime("Labels")

        // the server's time stamp is not newer than the stored one: only the refresh time moves
        runService { prefs.getSpecialRefreshTime("Labels") }
        // The parser is not called again and the update time stays the same; only the refresh
        // time, which this run waited on, moves.
        assertEquals(1, parsed.size)
        assertEquals(updated, prefs.getSpecialUpdateTime("Labels"))
    }
}
