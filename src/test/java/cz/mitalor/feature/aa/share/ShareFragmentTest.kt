/*
 * Tests the share form inside the wishlist graph. setUp starts the anonymous area, loads the main
 * feature's Koin module and saves one product, so the wishlist has something to share. Each test
 * navigates from the wishlist to the form, types into its fields and idles the area so the form's
 * checks and background work run. It then presses back and checks that the form's contents reached
 * UserInfoRepository.
 */
package cz.mitalor.feature.aa.share

import android.widget.EditText
import cz.mitalor.app.domain.repository.OrderFinishedFlagRepository
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.aa.share.domain.model.UserInfo
import cz.mitalor.feature.aa.share.domain.model.repository.UserInfoRepository
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The share form as navgraph_aa_wishlist opens it from the wishlist. */
@RunWith(RobolectricTestRunner::class)
class ShareFragmentTest {
    /**
     * Holds the Koin context, the server and the fragment host; start in setUp and stop in
     * tearDown bracket every test.
     */
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
        MainFeatureModule.load()
        // Saves product 1001 of concept C100 before any screen opens; blockingAwait waits up to 5
        // s on the io scheduler, so the saved product is stored before the wishlist loads.
        area.koin.get<HandleSavedProductChangeUseCase>().handleSaveChange("1001", "C100", null, true)
            .subscribeOn(Schedulers.io()).blockingAwait(5, TimeUnit.SECONDS)
    }

    @After
    fun tearDown() = area.stop()

    @Test
    fun theFormIsCheckedSavedAndLeadsBackToTheWishlist() {
        val host = area.open(R.xml.navgraph_aa_wishlist)
        // The form is reached through the wishlist graph, so back returns to the wishlist.
        host.navController.navigate(R.id.shareFragment)
        area.idle()
        val view = host.requireView()
        fun field(id: Int) = view.findViewById<EditText>(id)
        val share = view.findViewById<android.view.View>(R.id.share_button)

        // The first name ends in a space, which must be trimmed in the stored UserInfo.
        field(R.id.first_name_input).setText("Anna ")
        field(R.id.email_input).setText("anna@example")
        area.idle()
        // No last name, then an e-mail without a domain: sharing stays off.
        assertFalse(share.isEnabled)
        // The last name is now set, but the e-mail still has no domain ending, so sharing must
        // stay off.
        field(R.id.last_name_input).setText("Nováková")
        area.idle()
        assertFalse(share.isEnabled)
        field(R.id.email_input).setText("anna@example.com")
        field(R.id.phone_input).setText("+420 777 000 000")
        area.idle()
        // A full e-mail and a phone number make every check pass and enable the button.
        assertTrue(share.isEnabled)

        // The link asks the server for the prices of the saved products before it is built.
        share.performClick()
        // Waits 1.5 s so the price request and the link building finish before the screen is left.
        area.idle(1500)
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        area.idle()

        assertEquals(R.id.wishlistFragment, host.navController.currentDestination!!.id)
        // Back must have stored the form with the first name trimmed and a null comment.
        assertEquals(
            UserInfo(firstName = "Anna", lastName = "Nováková", email = "anna@example.com", phoneNumber = "+420 777 000 000", comment = null),
            area.koin.get<UserInfoRepository>().getUserInfo()
        )
        // Sharing also sets the order-finished flag.
        assertTrue(area.koin.get<OrderFinishedFlagRepository>().finished)
    }

    @Test
    fun theFormIsSavedOnBackAfterItsViewWasRecreated() {
        val host = area.open(R.xml.navgraph_aa_wishlist)
        host.navController.navigate(R.id.shareFragment)
        area.idle()
        host.requireView().findViewById<EditText>(R.id.first_name_input).setText("Anna")
        host.requireView().findViewById<EditText>(R.id.last_name_input).setText("Nováková")
        area.idle()
        // The host leaves the screen and comes back: the form's view is destroyed and built again.
        host.parentFragmentManager.beginTransaction().detach(host).commitNow()
        host.parentFragmentManager.beginTransaction().attach(host).setPrimaryNavigationFragment(host).commitNow()
        area.idle()

        // Back after the rebuild must still save what was typed before it, so the form's state
        // outlives its view.
        host.requireActivity().onBackPressedDispatcher.onBackPressed()
        area.idle()

        assertEquals(R.id.wishlistFragment, host.navController.currentDestination!!.id)
        assertEquals("Nováková", area.koin.get<UserInfoRepository>().getUserInfo()?.lastName)
    }
}
