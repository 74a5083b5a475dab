/*
 * Resolves the browser's use cases from the application's Koin: one decides which URLs leave the
 * WebView, the other turns a URL into the intent that opens it.
 */
package cz.mitalor.app.domain.usecase

import android.content.Intent
import cz.mitalor.app.domain.repository.PaymentProvidersRepository
import cz.mitalor.feature.browser.domain.usecase.url.MapUrlToIntentUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Which links leave the web page for another app, and the intent each becomes. */
@RunWith(RobolectricTestRunner::class)
class LeavingTheAppTest {
    private val koin = GlobalContext.get()

    @After
    fun tearDown() = GlobalContext.stopKoin()

    @Test
    fun appSchemesAndPaymentProvidersLeaveTheWebView() {
        koin.get<PaymentProvidersRepository>().providerSchemes = listOf("paybank://")
        val shouldOpen = koin.get<ShouldOpenIntentUseCase>()

        listOf("intent://scan/#Intent;scheme=zxing;end", "mailto:care@example.cz", "tel:+420225000000",
            "fb://page/1", "https://instagram.com/brand", "paybank://pay?order=1").forEach {
            // The URL is the failure message, so a failing case names itself.
            assertTrue(it, shouldOpen.shouldOpenIntent(it))
        }
        assertFalse(shouldOpen.shouldOpenIntent("https://www.brand.example/basket"))
    }

    @Test
    fun linksBecomeTheIntentsOfTheirApps() {
        val map = koin.get<MapUrlToIntentUseCase>()
        assertEquals(Intent.ACTION_SENDTO, map.map("mailto:care@example.cz").action)
        assertEquals(Intent.ACTION_DIAL, map.map("tel:+420225000000").action)
        // An app that is not installed opens its store page instead.
        assertEquals("com.facebook.katana", map.map("fb://page/1").data?.getQueryParameter("id"))
        // An ordinary web URL maps to an intent carrying the same URL.
        assertEquals("https://www.brand.example/x", map.map("https://www.brand.example/x").data.toString())
    }
}
