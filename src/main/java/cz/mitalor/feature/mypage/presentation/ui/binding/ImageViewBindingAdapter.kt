/*
 * Binding adapter that turns an arrow image to match a row's orientation.
 */
package cz.mitalor.feature.mypage.presentation.ui.binding

import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import cz.mitalor.app.ui.viewmodel.components.SecondaryRowViewModel

@BindingAdapter("arrowOrientation")
fun ImageView.arrowOrientation(orientation: SecondaryRowViewModel.ArrowOrientation) {
    val rotation = when (orientation) {
        SecondaryRowViewModel.ArrowOrientation.LEFT -> 0f
        SecondaryRowViewModel.ArrowOrientation.DOWN -> 90f
        SecondaryRowViewModel.ArrowOrientation.UP -> -90f
    }
    // Animates from the current rotation over 200 ms, slowing toward the end; positive degrees
    // turn clockwise, so DOWN is 90 and UP is -90 relative to LEFT's 0.
    animate().rotation(rotation).setDuration(200).setInterpolator(DecelerateInterpolator()).start()
}
