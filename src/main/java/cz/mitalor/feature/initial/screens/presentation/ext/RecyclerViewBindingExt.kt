/*
 * Binding adapter that scrolls a RecyclerView to a bound position, placing that item 160dp from
 * the list's start edge.
 */
package cz.mitalor.feature.initial.screens.presentation.ext

import android.util.TypedValue

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("scrollTo")
fun RecyclerView.scrollTo(position: Int?) {
    // A null binding does nothing, and a layout manager that is not a LinearLayoutManager is
    // skipped.
    position?.let {
        val offsetPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            160f,
            resources.displayMetrics,
        ).toInt()

        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            position,
            offsetPx
        )
    }
}
