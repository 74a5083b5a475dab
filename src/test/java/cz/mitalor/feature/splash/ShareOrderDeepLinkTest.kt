/*
 * Launches SplashActivity with the intent a Firebase dynamic link delivers, then checks what the
 * link's query stores: the shared order goes to the order repository and the sponsor number to the
 * storage manager. open() builds the VIEW intent, serialises DynamicLinkData under the extra key
 * Firebase reads, and runs the activity through setup. The tests then take the next started
 * activity and read the stored values. The two getters ask Koin on every access, so they see the
 * instances of the running start.
 */
package cz.mitalor.feature.splash

import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import cz.mitalor.app.domain.model.OrderProductModel
import cz.mitalor.app.domain.repository.OrderRepository
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import cz.mitalor.feature.initial.StandInStart
import cz.mitalor.feature.initial.screens.presentation.ui.InitialHostActivity
import cz.mitalor.feature.splash.data.usecase.CheckDeeplinkUseCaseImpl
import cz.mitalor.feature.splash.presentation.ui.activity.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The share-order dynamic link that opens the launcher, as Firebase hands it over. */
@RunWith(RobolectricTestRunner::class)
class ShareOrderDeepLinkTest {
    private val start = StandInStart()
    private val orders get() = start.koin.get<OrderRepository>()
    private val storage get() = start.koin.get<StorageManager>()

    @After
    fun tearDown() = start.stop()

    /** The link the manifest's filter takes, with the resolved deep link Firebase attaches to it. */
    private fun open(deepLink: String): SplashActivity {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://beauty.brand.example/order"))
        // The DynamicLinkData is written as a safe-parcelable extra under Firebase's key, so the
        // dynamic links library finds the deep link as if it had resolved the link itself.
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData("https://beauty.brand.example/order", deepLink, 0, 0L, null, null),
            intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
        )
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    @Test
    fun theOrderAndTheSponsorAreStoredAndTheChecksGoOn() {
        // The asserted query fields are f and l for the names, e for the email, c for the comment,
        // v for the value, a for the products and consultantNumber for the sponsor.
        val splash = open("https://www.brand.example/?f=Jana&l=Nova&e=jana%40example.cz&p=777123&c=Hi&a=1001-2,2001-1&v=46.00&consultantNumber=1000123")

        assertEquals(InitialHostActivity::class.java.name, start.nextStarted(splash)?.component?.className)
        val order = orders.order!!
        assertEquals("Jana" to "Nova", order.firstName to order.lastName)
        // The email arrives percent-encoded in the link and is stored decoded.
        assertEquals("jana@example.cz", order.email)
        // The a parameter lists code-quantity pairs separated by commas: 1001-2,2001-1 becomes
        // product 1001 with quantity 2 and product 2001 with quantity 1, in link order.
        assertEquals(listOf(OrderProductModel("1001", 2), OrderProductModel("2001", 1)), order.products)
        assertEquals("Hi" to "46.00", order.comment to order.value)
        assertEquals("1000123", storage.getString(CheckDeeplinkUseCaseImpl.SponsorIdStorageKey))
    }

    @Test
    fun aLinkWithoutTheRequiredFieldsKeepsOnlyTheSponsorAndABadEmailIsDropped() {
        val splash = open("https://www.brand.example/?f=Jana&l=Nova&a=1001-2&consultantNumber=42")

        assertEquals(InitialHostActivity::class.java.name, start.nextStarted(splash)?.component?.className)
        // Without e and v no order is stored, yet the sponsor from consultantNumber is still
        // saved.
        assertNull(orders.order)
        assertEquals("42", storage.getString(CheckDeeplinkUseCaseImpl.SponsorIdStorageKey))

        // nextStarted is called only to let this launch run through. With v present and an email
        // that does not parse, an order is stored but its email is null.
        open("https://www.brand.example/?f=Jana&l=Nova&e=not-an-email&v=1").also { start.nextStarted(it) }
        assertNull(orders.order!!.email)
    }
}
