/*
 * Signs a brand partner or a VIP into a market, opens the matching my-page fragment, checks the
 * profile texts it shows and records the links its rows open in start.opened. One test instead
 * shows the app-suite action sheet on a bare activity and checks that the sheet survives the
 * system's save and restore. The expected points come from the stub server's TEAMS data, so a
 * change there changes what the test expects.
 */
package cz.mitalor.feature.mypage

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import cz.mitalor.feature.browser.SignedInStart
import cz.mitalor.feature.browser.domain.model.NativeScreens
import cz.mitalor.feature.mypage.presentation.ui.fragment.ASCActionBottomSheetDialogFragment
import cz.mitalor.feature.mypage.presentation.ui.fragment.BrandPartnerMyPageFragment
import cz.mitalor.feature.mypage.presentation.ui.fragment.VIPMyPageFragment
import cz.mitalor.stubserver.TEAMS
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The brand partner's and the VIP's my page, as the browser's user tab opens them. */
@RunWith(RobolectricTestRunner::class)
class MyPageTest {
    /**
     * A fresh SignedInStart for each test instance, stopped after each test.
     */
    private val start = SignedInStart()

    @After
    fun tearDown() = start.stop()

    @Test
    fun theBrandPartnerSeesHerProfilePointsPeriodAndLinks() {
        start.signIn("cz", "cs-CZ", "anna.novakova", "Heslo123")
        val page = start.open<BrandPartnerMyPageFragment>(NativeScreens.Mypage.url).requireView()
        // Personal BP and, with the orders of the group's actives, group BP (sales-site e-shop).
        val team = TEAMS.getValue(5001)
        // Group BP adds to her own BP the BP of team members whose lastOrder is 0; for example,
        // her own 120 plus members with 30 (lastOrder 0) and 50 (lastOrder 2) gives 150.
        val groupBp = team.bp + team.group.filter { it.lastOrder == 0 }.sumOf { it.bp }
        // The last day of the current month in UTC, for example 30 in June; the page must show it
        // followed by a dot.
        val lastDay = DateTime.now(DateTimeZone.UTC).dayOfMonth().maximumValue
        assertTrue(start.until {
            // %.0f rounds to whole points, so a value of 150.4 is expected as 150.
            start.texts(page).containsAll(listOf("Anna Nováková", "1000123", "%.0f".format(team.bp), "%.0f".format(groupBp), "Akademie", "Akce")) &&
                start.texts(page).any { it.contains("$lastDay.") }
        })

        start.tap(page, "Akademie")
        start.tap(page, start.context.getString(R.string.lbl_order_history_title))
        start.tap(page, start.context.getString(R.string.lbl_sign_out))
        // Each tap appends to start.opened in order, and sign-out is recorded as the name logout
        // rather than as a URL.
        assertEquals(listOf(start.server.url("cz/academy"), start.server.url("cz/orders"), "logout"), start.opened)
    }

    @Test
    fun theAppSuiteActionSheetOffersDownloadAndShareForAnAppNotInstalledAndIsRestoredByTheSystem() {
        // This test never signs in, so the feature module is loaded here, and only if isLoaded
        // reports that it is not loaded yet.
        MypageFeatureModule.takeIf { !it.isLoaded() }?.load()
        val shown = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // An app entry with its ids only, for a package that is not installed on the Robolectric
        // device, which is the case the test name relies on.
        ASCActionBottomSheetDialogFragment(AppSharedModel("com.example.catalogue", "ios.catalogue", "123", null, null))
            .show(shown.get().supportFragmentManager, ASCActionBottomSheetDialogFragment.TAG)
        // show only queues the transaction, so it is run now to make sure the sheet is added
        // before the state is saved.
        shown.get().supportFragmentManager.executePendingTransactions()
        val saved = Bundle().also { shown.saveInstanceState(it) }

        val restored = Robolectric.buildActivity(FragmentActivity::class.java).setup(saved).get()
        // The fragment manager builds the restored sheet as a new instance, so the app entry has
        // to come back from the sheet's saved state.
        val sheet = restored.supportFragmentManager.findFragmentByTag(ASCActionBottomSheetDialogFragment.TAG) as ASCActionBottomSheetDialogFragment
        // The sheet's texts must be exactly the download and share labels, in that order, and
        // nothing else.
        assertEquals(listOf(R.string.lbl_download, R.string.lbl_share).map { restored.getString(it) }, start.texts(sheet.requireView()))
    }

    @Test
    fun theVipSeesTheRewardShopAndHerOrders() {
        start.signIn("se", "sv-SE", "eva.svensson@example.se", "Losen789")
        val page = start.open<VIPMyPageFragment>(NativeScreens.MypageVip.url).requireView()
        val rewardShop = start.context.getString(R.string.lbl_reward_shop_title)
        assertTrue(start.until { start.texts(page).containsAll(listOf("Eva Svensson", "2000789", rewardShop)) })

        start.tap(page, rewardShop)
        start.tap(page, start.context.getString(R.string.lbl_order_history_title))
        // The reward shop opens a fixed URL from string resources, while the order history opens a
        // market page of the stub server.
        assertEquals(listOf(start.context.getString(R.string.url_reward_shop), start.server.url("se/my-account/orders")), start.opened)
    }
}
