/*
 * Checks that two variants of the back-end library still fetch the enabled-markets list from a
 * local StubServer: one variant is built with an application context, and the other records the
 * replies it gets. The first test runs both variants on the same BackendConfig. It then reads the
 * recorded file back through GsonHelper into a MockResponse and compares its URL, status code and
 * body. The second test builds another library between creating the recording variant and calling
 * it. It deletes any earlier file first, so exists() can only pass if this call wrote the file.
 */
package cz.mitalor.oriflamebackend

import android.os.Environment
import cz.mitalor.oriflamebackend.api.gson.GsonHelper
import cz.mitalor.oriflamebackend.api.interceptor.InterceptorHelper
import cz.mitalor.oriflamebackend.libimplementation.MockedResponseBackendLibraryImpl
import cz.mitalor.oriflamebackend.libimplementation.ResponseToFileBackendLibraryImpl
import cz.mitalor.oriflamebackend.libimplementation.TallaviaBackendLibraryImpl
import cz.mitalor.oriflamebackend.model.EnvironmentEnum
import cz.mitalor.oriflamebackend.model.MockResponse
import cz.mitalor.oriflamebackend.model.oauth.AccessTokenRequestBody
import cz.mitalor.oriflamebackend.model.oauth.CredentialsModel
import cz.mitalor.stubserver.StubServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The mocking and the recording variants of the library keep reaching the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BackendLibraryVariantsTest {
    /**
     * The server starts when the test instance is built, so every URL below carries its live port.
     * JUnit makes a fresh instance for each test, and tearDown shuts that instance's server down.
     */
    private val server = StubServer().start()
    private val marketsUrl = server.url("cc/api/online/beauty/EnabledMarkets")
    private val body = AccessTokenRequestBody("app", "app-secret", "client_credentials", "all")
    /**
     * Only the markets URL points at the server. The same client-credentials body fills both
     * token-body slots.
     */
    private val config = BackendConfig(false, marketsUrl, "beauty", body, body, null, EnvironmentEnum.LIVE, CredentialsModel(), null)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun mockedVariantPassesUnmockedCallsAndRecordingVariantSavesThem() {
        val mocked = MockedResponseBackendLibraryImpl(RuntimeEnvironment.getApplication(), config)
        // Four is the number of enabled markets the server lists. TallaviaBackendLibraryImplTest
        // asserts the same list.
        assertEquals(4, mocked.getAllMarkets().blockingGet().size)

        val recording = ResponseToFileBackendLibraryImpl(config)
        assertEquals(4, recording.getAllMarkets().blockingGet().size)
        // The recording is expected in the public Downloads directory, named by
        // InterceptorHelper.getFilenameFromUrl from the request URL with .json appended. The
        // second test builds the same path.
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            InterceptorHelper.getFilenameFromUrl(marketsUrl) + ".json"
        )
        // the file holds the reply in the form MockInterceptor reads back
        val recorded = GsonHelper.getInstance().fromJson(file.readText(), MockResponse::class.java)
        assertEquals(marketsUrl to 200, recorded.url to recorded.code)
        assertTrue(recorded.body!!.contains("\"Locale\":\"sv-SE\""))
    }

    @Test
    fun recordingVariantKeepsSavingAfterAnotherLibraryIsBuilt() {
        val recording = ResponseToFileBackendLibraryImpl(config)
        // This library is built and dropped at once. The assertions below show that building it
        // leaves the recording variant's saving intact.
        TallaviaBackendLibraryImpl(config)
        // delete() runs before the call, so a file left by the first test or by an earlier run
        // cannot make exists() pass.
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            InterceptorHelper.getFilenameFromUrl(marketsUrl) + ".json"
        ).apply { delete() }
        assertEquals(4, recording.getAllMarkets().blockingGet().size)
        assertTrue(file.exists())
    }
}
