/*
 * Maps each WebSection to a tab position and to a newly built page fragment. Both functions depend
 * on the enum, so any change to its constants affects the tabs.
 */
package cz.mitalor.oriflamebrowser.util

import cz.mitalor.oriflamebrowser.fragment.slidingtabs.BasketPageFragment
import cz.mitalor.oriflamebrowser.fragment.slidingtabs.HomePageFragment
import cz.mitalor.oriflamebrowser.fragment.slidingtabs.ProductsPageFragment
import cz.mitalor.oriflamebrowser.fragment.slidingtabs.RegisterPageFragment
import cz.mitalor.oriflamebrowser.fragment.slidingtabs.SlidingPageAbstract
import cz.mitalor.oriflamebrowser.fragment.slidingtabs.UserPageFragment
import cz.mitalor.oriflamebrowser.manager.WebSection

/**
 * Uses the declaration order of the enum, so the first constant gives 0, and reordering the
 * constants shifts every tab index.
 */
fun WebSection.toTabIndex(): Int = WebSection.values().indexOf(this)

/**
 * The when is an expression and must be exhaustive, so a new WebSection constant will not compile
 * until it gets a branch here.
 */
fun WebSection.fragmentFactory(): SlidingPageAbstract = when (this) {
    WebSection.S_HOMEPAGEPRO -> HomePageFragment.newInstance()
    WebSection.S_PRODUCTS -> ProductsPageFragment.newInstance()
    WebSection.S_BASKET -> BasketPageFragment.newInstance()
    WebSection.S_REGISTER -> RegisterPageFragment.newInstance()
    WebSection.S_USERPRO -> UserPageFragment.newInstance()
}
