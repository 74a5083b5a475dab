package cz.mitalor.feature.mypage

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import cz.mitalor.feature.browser.SignedInStart
import cz.mitalor.feature.browser.domain.model.NativeScreens
import cz.mitalor.stubserver.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    private val start = SignedInStart()

    @After
    fun tearDown() = start.stop()

    private fun dump(v: View, indent: String = "") {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text
        println("$indent${v.javaClass.simpleName} ${id ?: ""} vis=${v.visibility} ${text ?: ""}")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent ")
    }

    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun explore() {
        listOf("GET", "POST", "PUT", "DELETE").forEach { m -> start.server.route(m, "**") { call -> println("MISS ${call.method} ${call.url} tenant=${call.header("x-tenant-context")}"); fail(404, "miss") } }
        if (System.getProperty("explore.vip") != null) start.signIn("se", "sv-SE", "eva.svensson@example.se", "Losen789") else start.signIn("cz", "cs-CZ", "anna.novakova", "Heslo123")
        val f: Fragment = start.open(System.getProperty("explore.url") ?: NativeScreens.Mypage.url)
        start.until { false }
        dump(f.requireView())
        println("OPENED ${start.opened}")
        fun sem(n: androidx.compose.ui.semantics.SemanticsNode, ind: String = "") {
            println("SEM $ind${n.size} ${n.config.toString().take(150)}")
            n.children.forEach { sem(it, "$ind ") }
        }
        fun findCompose(v: View): androidx.compose.ui.platform.ViewRootForTest? =
            (v as? androidx.compose.ui.platform.ViewRootForTest) ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { findCompose(g.getChildAt(it)) } }
        findCompose(f.requireView())?.let { println("CV ${(it as View).width}x${(it as View).height} ${(it as View).isLayoutRequested} ${(it as View).isAttachedToWindow} ${f.requireActivity().window.decorView.isLayoutRequested}"); it.measureAndLayoutForTest(); sem(it.semanticsOwner.unmergedRootSemanticsNode) }
        println("DB " + runCatching { start.koin.get<cz.mitalor.feature.dashboard.domain.repository.DashboardBannersRepository>().getBanners().blockingFirst() }.let { it.getOrNull() ?: it.exceptionOrNull()!!.stackTraceToString().take(2500) })
        println("MT " + runCatching { start.koin.get<cz.mitalor.app.domain.repository.MarketTypeRepository>().get().blockingFirst() })
        println("DS " + runCatching { start.koin.get<cz.mitalor.feature.mypage.domain.usecase.GetBPRemoteDataSourceUseCase>().getDataSource().blockingGet() })
        println("BP " + runCatching { start.koin.get<cz.mitalor.feature.mypage.domain.repository.BeautyPointsRepository>().getBeautyPoints().blockingFirst() }.exceptionOrNull()?.stackTraceToString()?.take(3000))
    }
}
