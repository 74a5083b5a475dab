package cz.mitalor.feature.aa.landing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import cz.mitalor.feature.aa.StandInAnonymousArea
import cz.mitalor.feature.aa.item.brand.presentation.ui.viewholder.BrandItemViewHolder
import cz.mitalor.feature.aa.main.MainFeatureModule
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.item.product.presentation.ui.viewholder.ConceptItemViewHolder
import cz.mitalor.feature.product.launch.domain.repository.ProductLaunchSeenRepository
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.Executors

/** The landing tab as navgraph_aa_landing opens it, filled from the market settings of the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class LandingFragmentTest {
    private val area = StandInAnonymousArea()

    @Before
    fun setUp() {
        area.start()
        // The main screen's module binds the LandingRouter that the tab reports to.
        MainFeatureModule.load()
        LandingFeatureModule.load()
        // Market cz has a product launch; the pop-up has its own test.
        area.koin.get<ProductLaunchSeenRepository>().seen = true
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap<String, Any>())
    }

    @After
    fun tearDown() = area.stop()

    /**
     * The list once its first [rows] rows are data rows of type [T]: until the first load arrives it
     * shows a skeleton row, and a cold first run can take longer than any fixed wait ([millis] at most;
     * the class's first landing has taken over 10 s on a fresh CI machine).
     */
    private inline fun <reified T> NavHostFragment.list(id: Int, rows: Int = 3, millis: Long = 30_000) =
        requireView().findViewById<RecyclerView>(id).also { list ->
            area.idleUntil(millis) { (0 until rows).all { list.findViewHolderForAdapterPosition(it) is T } }
        }

    // Pending posts first: a list re-emitted by a save relays the rows out.
    private fun RecyclerView.concept(position: Int) =
        also { shadowOf(Looper.getMainLooper()).idle() }.findViewHolderForAdapterPosition(position) as ConceptItemViewHolder

    private fun RecyclerView.brandIds() = (0 until adapter!!.itemCount).map {
        (findViewHolderForAdapterPosition(it) as BrandItemViewHolder).brandModel.value!!.id
    }

    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Clicks the row that shows [text], as a finger on it would. */
    private fun NavHostFragment.clickRow(text: String) {
        var view: View? = requireView().withText(text)!!
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        area.idle()
    }

    @Test
    fun recommendedConceptsAndBrandsOfTheMarketOpenTheirPages() {
        val host = area.open(R.xml.navgraph_aa_landing)
        val concepts = host.list<ConceptItemViewHolder>(R.id.rv_we_recommend_concepts)
        assertEquals(listOf("C100", "C200", "C300"), (0..2).map { concepts.concept(it).itemModel.value!!.concept.conceptCode })
        assertEquals(setOf("novage", "giordani", "lovenature"), host.list<BrandItemViewHolder>(R.id.rv_brands_section_brands).brandIds().toSet())

        concepts.concept(1).onConceptClicked()
        area.idle()
        assertEquals(R.id.pdpFragment, host.navController.currentDestination!!.id)
        assertEquals("C200", host.navController.currentBackStackEntry!!.arguments!!.getString("productCode"))
    }

    @Test
    fun contentsArriveWhenBackgroundWorkStartsLate() {
        // Every io task starts 400 ms late, as on a busy machine: the remote config's model must still reach the landing.
        val pool = Executors.newCachedThreadPool()
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.from { task: Runnable -> pool.execute { Thread.sleep(400); task.run() } } }
        try {
            val concepts = area.open(R.xml.navgraph_aa_landing).list<ConceptItemViewHolder>(R.id.rv_we_recommend_concepts)
            assertEquals("C100", concepts.concept(0).itemModel.value!!.concept.conceptCode)
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
            pool.shutdown()
        }
    }

    @Test
    fun badgeSavesASingleProductConceptAndOpensTheChooserForSeveral() {
        val host = area.open(R.xml.navgraph_aa_landing)
        val concepts = host.list<ConceptItemViewHolder>(R.id.rv_we_recommend_concepts)

        concepts.concept(2).onBadgeClicked()
        area.idle()
        val saved = area.koin.get<SavedProductsQuantityRepository>().getSavedProducts().blockingFirst()
        assertEquals(listOf("3001"), saved.map { it.productCode })

        concepts.concept(0).onBadgeClicked()
        area.idle()
        assertEquals(R.id.chooseProductDialogFragment, host.navController.currentDestination!!.id)
        assertEquals("C100", host.navController.currentBackStackEntry!!.arguments!!.getString("conceptCode"))
    }

    @Test
    fun remoteConfigSwitchSwapsTheFirstTwoBrands() {
        val plain = area.open(R.xml.navgraph_aa_landing).list<BrandItemViewHolder>(R.id.rv_brands_section_brands).brandIds()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("aa_brands_switched" to "true"))
        val switched = area.open(R.xml.navgraph_aa_landing).list<BrandItemViewHolder>(R.id.rv_brands_section_brands).brandIds()
        assertEquals(listOf(plain[1], plain[0], plain[2]), switched)
    }

    @Test
    fun signInRowOpensTheLoginAndLeaveAsksBeforeRestarting() {
        val host = area.open(R.xml.navgraph_aa_landing)
        area.idle(2000)
        val context = host.requireContext()

        host.clickRow(context.getString(R.string.aa_leave))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        area.idle()

        host.clickRow(context.getString(R.string.aa_landing_sign_in))
        assertEquals(R.id.loginFragment, host.navController.currentDestination!!.id)
        assertTrue(host.navController.currentBackStackEntry!!.arguments!!.getBoolean("isFromAA"))
    }
}
