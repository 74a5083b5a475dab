/*
 * Two-way data binding for a ViewPager's current page, plus adapter and aspect-ratio attributes.
 * Binding writes the page through setCurrentPosition. Page selections fire the
 * InverseBindingListener registered by setPageChangeListener, and binding then reads the new page
 * back through getCurrentPosition.
 */
package cz.mitalor.app.presentation.ui.databinding

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

@InverseBindingAdapter(attribute = "currentPosition", event = "pageChangeINVListener")
fun ViewPager.getCurrentPosition() = currentItem

@BindingAdapter("adapter")
fun ViewPager.setAdapterBindingAdapter(adapterToBeSet: PagerAdapter) {
    adapter = adapterToBeSet
}

@BindingAdapter("aspectRatio")
fun ViewPager.setAspectRatio(aspectRatio: String?) {
    val parentLayout = parent
    if (parentLayout is ConstraintLayout && aspectRatio != null) {
        ConstraintSet().also {
            it.clone(parentLayout)
            it.setDimensionRatio(id, aspectRatio)
            it.applyTo(parentLayout)
        }
    }
}

@BindingAdapter("currentPosition")
fun ViewPager.setCurrentPosition(currentPosition: Int?) {
    // A null position falls back to page 0, and the jump is made without scroll animation.
    setCurrentItem(currentPosition ?: 0, false)
}

@BindingAdapter("pageChangeINVListener")
fun ViewPager.setPageChangeListener(listener: InverseBindingListener?) {
    // Removes every earlier page-change listener, including ones added elsewhere, so that
    // rebinding does not stack duplicates.
    clearOnPageChangeListeners()
    addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        // Only completed page selections notify binding; scroll progress and state changes are
        // ignored.
        override fun onPageSelected(position: Int) {
            listener?.onChange()
        }
    })
}
