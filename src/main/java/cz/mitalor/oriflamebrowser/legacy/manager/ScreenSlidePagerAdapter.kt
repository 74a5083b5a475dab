/*
 * Supplies the pager's page fragments from a list built once, when the adapter is created, and
 * read by position afterwards.
 */
package cz.mitalor.oriflamebrowser.legacy.manager

import android.os.Parcelable
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.SlidingPageAbstract
import cz.mitalor.oriflamebrowser.legacy.util.fragmentFactory

/**
 * Pager adapter with one page fragment per [WebSection]; reuses the fragment manager's
 * fragments when their count matches the section count.
 */
class ScreenSlidePagerAdapter(fm: FragmentManager)
    : FragmentStatePagerAdapter(fm) {

    var fragments: List<SlidingPageAbstract> = emptyList()
        private set

    init {
        fragments = loadFragments(fm)
    }

    private fun loadFragments(manager: FragmentManager): List<SlidingPageAbstract>{
        // If the fragment manager already holds exactly five fragments, they are reused in its
        // order, and the cast assumes each is a page fragment. Any other count builds new
        // fragments with fragmentFactory, in enum order.
        return if(manager.fragments.size == count){
            manager.fragments.toList() as List<SlidingPageAbstract>
        } else {
            WebSection.values().map { it.fragmentFactory() }
        }
    }

    override fun getCount(): Int {
        // Fixed at the number of sections, five.
        return WebSection.values().size
    }

    override fun getItem(position: Int): SlidingPageAbstract {
        return fragments[position]
    }

    /**
     * Returning null means the adapter saves no page state of its own.
     */
    override fun saveState(): Parcelable? {
        return null
    }
}
