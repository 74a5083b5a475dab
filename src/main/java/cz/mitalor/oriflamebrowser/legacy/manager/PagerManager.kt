/*
 * Sets up the section ViewPager with its adapter and routes section-indexed calls to the page
 * fragments. A section index equals the WebSection ordinal, so pager position, fragment list index
 * and enum order all line up.
 */
package cz.mitalor.oriflamebrowser.legacy.manager

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import cz.mitalor.oriflamebrowser.legacy.manager.capability.DownloadPerformer

class PagerManager(
    private val viewPager: ViewPager, fragmentManager: FragmentManager,
    listener: ViewPager.OnPageChangeListener){
    private val adapter: ScreenSlidePagerAdapter

    init {
        // With five sections the off-screen limit is 5, so no section page is dropped while
        // swiping.
        viewPager.offscreenPageLimit = WebSection.values().size
        // Earlier listeners are removed, so only the given listener receives page changes.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(listener)
        adapter =
                ScreenSlidePagerAdapter(
                    fragmentManager
                )
        viewPager.adapter = adapter
    }

    fun addViewToSection(view: View, section: Int){
        adapter.getItem(section)?.addTemporaryView(view)
    }

    fun registerWebViews(webViewManager: WebViewManagerInterface){
        // Pairs each fragment with the section of the same index; for example, index 2 gets
        // S_BASKET.
        adapter.fragments.forEachIndexed { index, fragment ->
            fragment.registerWebView(webViewManager, WebSection.values()[index])
        }
    }

    /**
     * section index == WebSection.ordinal
     */
    fun removeTemporaryView(section: Int){
        adapter.getItem(section)?.removeTemporaryView()
    }

    fun scrollTo(position: Int) {
        // Does nothing when already on that page; otherwise scrolls there with animation.
        if(position != viewPager.currentItem) viewPager.setCurrentItem(position, true)
    }

    fun setDownloadPerformer(downloadPerformer: DownloadPerformer) {
        adapter.fragments.forEach {
            it.setDownloadPerformer(downloadPerformer)
        }
    }
}
