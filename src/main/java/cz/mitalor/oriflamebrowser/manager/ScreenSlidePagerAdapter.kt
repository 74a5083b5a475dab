/*
 * Supplies one page fragment per WebSection to the pager, creating the list once at construction.
 * If the FragmentManager already holds exactly as many fragments as there are sections, those are
 * reused instead of new ones.
 */
package cz.mitalor.oriflamebrowser.manager

import android.os.Parcelable

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import cz.mitalor.oriflamebrowser.fragment.slidingtabs.SlidingPageAbstract
import cz.mitalor.oriflamebrowser.util.fragmentFactory

internal class ScreenSlidePagerAdapter(
        fm: FragmentManager
) : FragmentStatePagerAdapter(fm) {

    var fragments: List<SlidingPageAbstract> = listOf(); private set

    init {
        createFragments(fm)
    }

    override fun getItem(position: Int): SlidingPageAbstract = fragments[position]

    override fun getCount(): Int = WebSection.values().size

    /**
     * Returning null means the adapter saves no fragment state of its own.
     */
    override fun saveState(): Parcelable? = null

    private fun createFragments(fragmentManager: FragmentManager) {
        val oldFragments = fragmentManager.fragments
        fragments =
            if (oldFragments.size == count) {
                oldFragments.toList() as List<SlidingPageAbstract>
            } else {
                // Builds one fragment per section in enum order, so the list index matches the
                // section ordinal.
                WebSection.values().map { it.fragmentFactory() }
            }
    }
}
