/*
 * Feeds VersionsModel values to EvaluateVersionsUseCase and checks the ordered list of results:
 * the app version compared with latest and minimal, then OS and WebView compared with their
 * minimums. The versions helper fixes latest 5.5.0, minimal 5.0.0, OS minimum 10 and WebView
 * minimum 83.0, so each case varies only the values it names. The second test wraps a repository
 * that always errors in CheckVersionUseCaseImpl, to see how fetch failures are reported.
 */
package cz.mitalor.app.domain.usecase

import android.util.MalformedJsonException
import cz.mitalor.app.domain.model.VersionsModel
import cz.mitalor.app.domain.repository.VersionRepository
import cz.mitalor.app.domain.usecase.CheckVersionUseCase.VersionResult
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** App, OS and WebView minimums decide between update required, update available and ok. */
@RunWith(RobolectricTestRunner::class)
class VersionGateTest {
    private val evaluate: EvaluateVersionsUseCase = GlobalContext.get().get()

    @After
    fun tearDown() = GlobalContext.stopKoin()

    private fun versions(app: String, os: String = "14", webView: String = "120.0.6099.43") =
        VersionsModel(app, latestVersion = "5.5.0", minimalVersion = "5.0.0", currentOsVersion = os,
            minimalOsVersion = "10", currentWebViewVersion = webView, minimalWebViewVersion = "83.0")

    @Test
    fun minimumsDecideTheGate() {
        assertEquals(listOf(VersionResult.APP_VERSION_BOTH_OK), evaluate.map(versions("5.5.3.4")))
        assertEquals(listOf(VersionResult.APP_VERSION_BOTH_OK), evaluate.map(versions("5.5")))
        // 5.4.9 is at least the minimal 5.0.0 but below the latest 5.5.0.
        assertEquals(listOf(VersionResult.APP_VERSION_MINIMAL_OK), evaluate.map(versions("5.4.9")))
        // The first part, 4, is below 5, so the version falls short of the minimal 5.0.0 whatever
        // its later parts hold.
        assertEquals(listOf(VersionResult.APP_VERSION_INSUFFICIENT), evaluate.map(versions("4.10.0")))
        // Parts compare as numbers, not as text.
        assertEquals(listOf(VersionResult.APP_VERSION_MINIMAL_OK), evaluate.map(versions("5.10.0").copy(latestVersion = "5.11")))
        // An OS version of 9 below the minimum of 10 adds a second entry after the app result; an
        // OS that meets its minimum adds nothing.
        assertEquals(
            listOf(VersionResult.APP_VERSION_BOTH_OK, VersionResult.OS_VERSION_INSUFFICIENT),
            evaluate.map(versions("5.5.3.4", os = "9"))
        )
        // A WebView too old outranks an OS too old.
        assertEquals(
            listOf(VersionResult.APP_VERSION_INSUFFICIENT, VersionResult.WEBVIEW_VERSION_INSUFFICIENT),
            evaluate.map(versions("4.0", os = "9", webView = "79.0.3945"))
        )
        // Missing OS and WebView minimums count as met.
        assertEquals(
            listOf(VersionResult.APP_VERSION_BOTH_OK),
            evaluate.map(versions("5.5.3.4", os = "5").copy(minimalOsVersion = null, minimalWebViewVersion = null))
        )
    }

    @Test
    fun failuresToGetTheVersionsAreReportedAsServerOrConnectionErrors() {
        // check builds the use case directly around a repository whose versions Single always
        // fails, reusing the evaluator from Koin.
        fun check(error: Throwable) = CheckVersionUseCaseImpl(object : VersionRepository {
            override val versions: Single<VersionsModel> = Single.error(error)
        }, evaluate).checkVersion().blockingGet()

        // android.util.MalformedJsonException is itself an IOException, so it has to be told apart
        // before the general case that reports a missing connection.
        assertEquals(listOf(VersionResult.SERVER_ERROR), check(MalformedJsonException("bad")))
        assertEquals(listOf(VersionResult.NO_INTERNET), check(IOException("offline")))
    }
}
