/*
 * Wires a ViewPager to a fragment adapter with one page per WebSection, and fans calls out to the
 * page fragments. The constructor must run first: it installs the single page-change listener and
 * the adapter. The other methods then reach the pages through the adapter's fragment list. Page
 * index and WebSection ordinal are used interchangeably.
 */
package cz.mitalor.oriflamebrowser.manager

import android.view.View

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager

import cz.mitalor.oriflamebrowser.manager.capability.DownloadPerformer

class PagerManager(
        private val viewPager: ViewPager,
        fragmentManager: FragmentManager,
        listener: ViewPager.OnPageChangeListener
) {

    private val pagerAdapter: ScreenSlidePagerAdapter

    init {
        // One page per section is kept offscreen, so every section page stays alive while another
        // is shown.
        viewPager.offscreenPageLimit = WebSection.values().size
        // Clearing first leaves the passed listener as the only one, even if this manager is built
        // again for the same pager.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(listener)

        pagerAdapter = ScreenSlidePagerAdapter(fragmentManager)
        viewPager.adapter = pagerAdapter
    }

    fun registerWebViews(webViewManager: WebViewManagerInterface) {
        // Index i is paired with the i-th WebSection, which assumes the fragment list is in enum
        // order.
        for ((screenId, spa) in pagerAdapter.fragments.withIndex()) {
            spa.registerWebView(webViewManager, WebSection.values()[screenId])
        }
    }

    fun setDownloadPerformer(downloadPerformer: DownloadPerformer) {
        for (spa in pagerAdapter.fragments) {
            spa.setDownloadPerformer(downloadPerformer)
        }
    }

    fun scrollTo(position: Int) {
        // Skips the call when already on that page, otherwise scrolls there with animation.
        if (position != viewPager.currentItem) {
            viewPager.setCurrentItem(position, true)
        }
    }

    fun addViewToSection(view: View, index: Int) {
        // An index outside the section range throws from the list lookup in getItem.
        pagerAdapter.getItem(index)?.addView(view)
    }

    fun removeTemporaryView(index: Int) {
        pagerAdapter.getItem(index)?.run { removeTemporaryView() }
    }
}
