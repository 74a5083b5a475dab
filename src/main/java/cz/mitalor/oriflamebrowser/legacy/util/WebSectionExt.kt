/*
 * Links each WebSection to its tab page and its tab position, so tab order follows the enum's
 * declaration order.
 */
package cz.mitalor.oriflamebrowser.legacy.util

import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.BasketPageFragment
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.HomePageFragment
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.ProductsPageFragment
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.RegisterPageFragment
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.SlidingPageAbstract
import cz.mitalor.oriflamebrowser.legacy.fragment.slidingtabs.UserPageFragment
import cz.mitalor.oriflamebrowser.legacy.manager.WebSection

/**
 * The when has no else branch, so adding a WebSection value fails to compile until it gets a
 * fragment here; each call invokes newInstance again.
 */
fun WebSection.fragmentFactory(): SlidingPageAbstract {
    return when (this) {
        WebSection.S_HOMEPAGEPRO -> HomePageFragment.newInstance()
        WebSection.S_PRODUCTS -> ProductsPageFragment.newInstance()
        WebSection.S_BASKET -> BasketPageFragment.newInstance()
        WebSection.S_REGISTER -> RegisterPageFragment.newInstance()
        WebSection.S_USERPRO -> UserPageFragment.newInstance()
    }
}

/**
 * Gives the declaration index, so the first declared value yields 0; values() builds a new array
 * on each call.
 */
fun WebSection.toTabIndex(): Int {
    return WebSection.values().indexOf(this)
}
