/*
 * Keeps the selected pager page in an observable for data binding, updated by the page-change
 * listener this class implements.
 */
package cz.mitalor.oriflamebrowser.viewmodel

import android.app.Application
import androidx.databinding.ObservableInt
import androidx.viewpager.widget.ViewPager

/**
 * Mode selection pager state: the page shown, which the binding's indicators follow.
 */
class ModeSelectionViewModel(application: Application) : BaseViewModel(application), ViewPager.OnPageChangeListener {

    @JvmField
    val activePage = ObservableInt(0)

    override fun onPageSelected(position: Int) {
        activePage.set(position)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
