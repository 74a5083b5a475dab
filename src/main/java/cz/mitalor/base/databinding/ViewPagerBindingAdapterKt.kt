/*
 * Binds a FragmentStatePagerAdapter to a ViewPager through the adapter attribute, and here the
 * parameter is non-null.
 */
@file:JvmName("ViewPagerBindingAdapterKt")

package cz.mitalor.base.databinding

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

@BindingAdapter("adapter")
fun ViewPager.setAdapterBindingAdapter(adapterToBeSet: FragmentStatePagerAdapter) {
    adapter = adapterToBeSet
}
