/*
 * Supplies the browser's tab pages to a view pager, one fragment per WebSection value, and
 * forwards load requests to the page at a given position. The fragment array is filled once during
 * construction, either from the fragments the manager already holds or with fresh pages.
 * instantiateItem then overwrites each entry, so that loadDefault and loadUrl reach the fragment
 * the pager actually shows.
 */
package cz.mitalor.feature.browser.presentation.ui.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import cz.mitalor.base.logger.Logger
import cz.mitalor.feature.browser.presentation.ui.WebSection
import cz.mitalor.feature.browser.presentation.ui.fragment.tabs.HomePageFragment
import cz.mitalor.feature.browser.presentation.ui.fragment.tabs.OtherPageFragment
import cz.mitalor.feature.browser.presentation.ui.fragment.tabs.PageFragment

class TabsPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Indexed by pager position and filled by initFragments before any pager call.
     */
    private var fragments: Array<Fragment> = emptyArray()

    init {
        initFragments(fragmentManager)
    }

    // Reuses fragments restored by the manager, otherwise creates one per section
    @Suppress("ComplexCondition")
    private fun initFragments(fm: FragmentManager) {
        val fragmentsFromFm = fm.fragments

        // Restored fragments are reused only when the manager's list size equals getCount; any
        // other size discards them and builds every page anew.
        fragments = if (fragmentsFromFm.size == count) {
            fragmentsFromFm.toTypedArray()
        } else {
            arrayOf(HomePageFragment(),
                OtherPageFragment.newInstance(WebSection.PRODUCTS),
                OtherPageFragment.newInstance(WebSection.BASKET),
                OtherPageFragment.newInstance(WebSection.REGISTER),
                OtherPageFragment.newInstance(WebSection.USER))
        }
    }

    override fun getCount(): Int = WebSection.values().size

    override fun getItem(position: Int): Fragment = fragments[position]

    // Records the page the pager shows at each position: after a restore it is the pager's own
    // restored fragment, not getItem's
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments[position] = it as Fragment }

    fun loadDefault(position: Int) {
        // A page that is not attached can throw IllegalStateException here, which is logged
        // instead of propagated.
        try {
            (fragments.getOrNull(position) as? PageFragment)?.loadDefault()
        } catch (e: IllegalStateException) {
            Logger.e(e, "Calling loadDefault on detached fragment.")
        }
    }

    /**
     * An out-of-range position or an entry that is not a PageFragment is silently ignored, as in
     * loadDefault.
     */
    fun loadUrl(position: Int, url: String) {
        (fragments.getOrNull(position) as? PageFragment)?.loadUrl(url)
    }
}
