/*
 * Gives a ViewPager exactly two pages, each a new UserModeSelectionFragment with no arguments.
 * FragmentPagerAdapter keeps the fragments it has made in the FragmentManager and calls getItem
 * only for a page it does not yet hold.
 */
package cz.mitalor.oriflamebrowser.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import cz.mitalor.oriflamebrowser.fragment.UserModeSelectionFragment

/**
 * Pages of the mode selection: one per indicator of activity_mode_selection.
 */
class UserModeSelectionPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getCount() = 2

    /**
     * The position is ignored, so both pages get the same fragment.
     */
    override fun getItem(position: Int): Fragment = UserModeSelectionFragment()
}
