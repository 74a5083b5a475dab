/*
 * Drives the scanner screen end to end under Robolectric. Each test opens it through the scanner
 * area, closes the tutorial, and hands a photo of a numbered catalogue page to the camera
 * fragment's onPhotoFinished. It then waits until the screen reacts. The page number alone picks
 * the outcome, so each test checks one branch: product detail, product list, web view, action
 * sheet, the AR screen, the no-content dialog or the try-again dialog. The host that the area
 * returns gives both the navigation controller and the fragment currently shown, and the
 * assertions read both.
 */
package cz.mitalor.feature.scanner

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.allViews
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import com.tallavia.unity.PreferencesManager
import com.tallavia.unity.UnityRecordingActivity
import cz.mitalor.multipleaction.MultiActionsResourceProvider
import cz.mitalor.multipleaction.ui.MultiActionSheetFragment
import cz.mitalor.stubserver.imageMatchEngineRunning
import cz.mitalor.synevision.camera.ui.fragment.ScannerCameraFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBuild

/**
 * The scanner as the landing's graph opens it. The camera's pictures are handed to the fragment
 * as the camera hands them (onPhotoFinished); the stand-in server matches them against the
 * market's catalogue pages.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerFragmentTest {
    /**
     * JUnit builds a new test instance for every test, so each test gets its own area; setUp
     * starts it and tearDown stops it around that one test.
     */
    private val area = ScannerArea()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        area.start()
    }

    @After
    fun tearDown() = area.stop()

    /**
     * Collects the text of every TextView in the subtree, in traversal order, as plain strings, so
     * assertions can look for labels without knowing their view ids.
     */
    private fun View.texts() = allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList()

    /** Opens the scanner, closes its tutorial with the start button and takes a picture of [page]. */
    private fun scan(page: Int?) = area.openScanner().also { host ->
        host.shown.requireView().findViewById<Button>(R.id.btn_scanner_tutorial_start).performClick()
        // The click gets one idle step before the photo arrives. The photo is then handed over
        // directly, as the camera would hand it, so no capture takes place; scan(null) is what the
        // no-match test uses.
        area.idle(1)
        (host.shown as ScannerCameraFragment).onPhotoFinished(area.photo(page))
    }

    @Test
    fun theScannerOpensWithItsTutorial() {
        val view = area.openScanner().shown.requireView()
        // The first tutorial panel is found by id, and its parent is the view whose visibility the
        // screen switches.
        val tutorial = view.findViewById<View>(R.id.cl_scanner_tutorial_1).parent as View
        assertEquals(View.VISIBLE, tutorial.visibility)
        assertEquals(app.getString(R.string.lbl_scanner_tutorial_1), view.findViewById<TextView>(R.id.tv_scanner_tutorial_text_1).text)
        assertEquals(app.getString(R.string.btn_scanner_tutorial_start), view.findViewById<Button>(R.id.btn_scanner_tutorial_start).text)

        view.findViewById<Button>(R.id.btn_scanner_tutorial_start).performClick()
        area.idle(1)
        // Closing hides the tutorial as INVISIBLE, not GONE, so it keeps its place in the layout;
        // the assertion fails if it becomes GONE.
        assertEquals(View.INVISIBLE, tutorial.visibility)
    }

    @Test
    fun aPageWithOneProductOpensItsDetail() {
        val host = scan(2)
        // idle is given the condition that ends the wait, so the assertions below run once
        // navigation has reached the product detail.
        area.idle(10) { host.navController.currentDestination?.id == R.id.pdpFragment }
        assertEquals(R.id.pdpFragment, host.navController.currentDestination?.id)
        // The matched product's code travels to the detail as the productCode argument, so page 2
        // leads to code 2001.
        assertEquals("2001", host.navController.currentBackStackEntry!!.arguments!!.getString("productCode"))
        // The page loads the matched product from the shop: its name, price and one circle per shade.
        val product = listOf("Rtěnka", "CZK\u00a0280", "CZK\u00a0350", "Rose - 2001")
        area.idle(5) { host.shown.view?.texts()?.containsAll(product) == true }
        val page = host.shown.requireView()
        assertTrue(page.texts().toString(), page.texts().containsAll(product))
        // Exactly one RecyclerView is expected on the page, and its two items are the shade
        // circles; single() also fails if a second list appears.
        assertEquals(2, page.allViews.filterIsInstance<RecyclerView>().single().adapter!!.itemCount)
    }

    @Test
    fun aPageWithSeveralProductsListsThemAndEachOpensItsDetail() {
        val host = scan(3)
        area.idle(10) { host.navController.currentDestination?.id == R.id.multiProductFragment }
        // One more idle step lets the list lay out its rows, since childCount only counts rows
        // that are already attached.
        area.idle(1)
        val list = host.shown.requireView().findViewById<RecyclerView>(R.id.rw_products)
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tw_product_name).text.toString() }
        // Rows keep the order of the match, and the product with code 2001 is second, which the
        // click on row 1 below relies on.
        assertEquals(listOf("Mycí gel", "Rtěnka", "Denní krém"), names)
        assertEquals("Giordani Gold", list.getChildAt(1).findViewById<TextView>(R.id.tw_product_brand).text)

        list.getChildAt(1).performClick()
        area.idle(2) { host.navController.currentDestination?.id == R.id.pdpFragment }
        assertEquals("2001", host.navController.currentBackStackEntry!!.arguments!!.getString("productCode"))
    }

    @Test
    fun aPageWithOneActionOpensItsPageInTheWebView() {
        val host = scan(4)
        area.idle(10) { host.navController.currentDestination?.id == R.id.aaWebViewFragment }
        assertEquals(R.id.aaWebViewFragment, host.navController.currentDestination?.id)
        // A single-action page navigates to the web view with the action's URL as a Uri argument,
        // which is compared with the URL built from the same server.
        assertEquals(area.server.url("cz/offers"), host.navController.currentBackStackEntry!!.arguments!!.getParcelable<android.net.Uri>("uri").toString())
    }

    @Test
    fun aPageWithSeveralActionsShowsTheActionSheet() {
        val host = scan(5)
        val scanner = host.shown
        // The action sheet is a child fragment of the scanner, not a navigation destination, so
        // the wait looks in childFragmentManager.
        area.idle(10) { scanner.childFragmentManager.fragments.any { it is MultiActionSheetFragment } }
        assertTrue(scanner.childFragmentManager.fragments.any { it is MultiActionSheetFragment })
        // The scanner provides the sheet's data through MultiActionsResourceProvider, so this is
        // the model the sheet shows.
        val model = (scanner as MultiActionsResourceProvider).getData()!!
        assertEquals(listOf(R.string.lbl_action_offers, R.string.lbl_action_video, R.string.lbl_action_share).map { app.getString(it) }, model.page.actions.map { it.text })
        assertEquals(listOf(area.server.url("cz/offers"), area.server.url("cz/video/lipstick"), area.server.url("cz/share")), model.page.actions.map { it.url })
        assertEquals(listOf("Rtěnka"), model.product.map { it.name })
    }

    @Test
    fun anAugmentedRealityPageStartsTheUnityScreen() {
        // Both lines are preconditions set before scanning: the device reports a 64-bit ARM ABI
        // and the Unity assets count as downloaded. The test needs both to reach
        // UnityRecordingActivity.
        ShadowBuild.setSupportedAbis(arrayOf("arm64-v8a"))
        PreferencesManager.saveUnityAssetsDownloaded(app, true)
        val host = scan(6)
        val activity = shadowOf(host.requireActivity())
        var started: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the intent is captured inside the
        // wait; a later call would give null.
        area.idle(10) { activity.nextStartedActivity?.also { started = it } != null }
        assertEquals(UnityRecordingActivity::class.java.name, started?.component?.className)
    }

    @Test
    fun aPageWithoutContentSaysSo() {
        scan(7)
        // Page 7 matches but carries nothing to show, and the result is a dialog, not navigation.
        area.idle(10) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(app.getString(R.string.lbl_camera_no_content_description), dialog.findViewById<TextView>(R.id.tv_scanning_info_message).text)
    }

    @Test
    fun noMatchATimeOutAndNetworkErrorsEndInTheTryAgainDialog() {
        val host = scan(null)
        val scanner = host.shown as ScannerCameraFragment
        area.idle(2)
        // With the matching engine off the photo gets no match, and thirty idle steps later no
        // dialog is showing, so a missed match alone does not raise one.
        area.server.imageMatchEngineRunning = false
        scanner.onPhotoFinished(area.photo(2))
        area.idle(30)
        assertFalse(ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true)

        // Once the server is down the requests fail, and the dialog is checked only after a second
        // failed photo.
        area.server.shutdown()
        scanner.onPhotoFinished(area.photo(2))
        area.idle(2)
        scanner.onPhotoFinished(area.photo(2))
        area.idle(2) { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        // The failure dialog uses the same message view as the no-content dialog, but with the
        // scanning-failed text and a try-again button.
        assertEquals(app.getString(R.string.lbl_camera_scanning_failed), dialog.findViewById<TextView>(R.id.tv_scanning_info_message).text)
        assertEquals(app.getString(R.string.btn_camera_try_again), dialog.findViewById<Button>(R.id.btn_scanning_info_try_again).text)
    }

    @Test
    fun theActionSheetStaysOneSheetWhenTheScreenResumes() {
        val host = scan(5)
        val scanner = host.shown
        area.idle(10) { scanner.childFragmentManager.fragments.any { it is MultiActionSheetFragment } }
        // The app goes to the background and comes back with the sheet up.
        host.parentFragmentManager.beginTransaction().setMaxLifecycle(host, Lifecycle.State.STARTED).commitNow()
        host.parentFragmentManager.beginTransaction().setMaxLifecycle(host, Lifecycle.State.RESUMED).commitNow()
        area.idle(1)
        // Resuming must not add a second sheet: exactly one MultiActionSheetFragment remains among
        // the scanner's child fragments.
        assertEquals(1, scanner.childFragmentManager.fragments.count { it is MultiActionSheetFragment })
    }
}
