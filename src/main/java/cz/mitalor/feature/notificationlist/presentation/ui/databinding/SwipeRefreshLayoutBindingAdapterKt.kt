/*
 * Lets layouts set a SwipeRefreshLayout's progress colour through a schemeColor attribute.
 */
@file:JvmName("SwipeRefreshLayoutBindingAdapterKt")

package cz.mitalor.feature.notificationlist.presentation.ui.databinding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

@BindingAdapter("schemeColor")
internal fun SwipeRefreshLayout.setSchemeColor(colorId: Int?) {
    // A null value leaves the current colour scheme unchanged.
    colorId?.let {
        setColorSchemeColors(it)
    }
}
