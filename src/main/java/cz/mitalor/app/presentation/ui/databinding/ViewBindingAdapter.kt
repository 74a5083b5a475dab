/*
 * Applies an aspectRatio attribute as a ConstraintLayout dimension ratio on the bound view.
 */
package cz.mitalor.app.presentation.ui.databinding

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.BindingAdapter

@BindingAdapter("aspectRatio")
fun View.setAspectRatio(aspectRatio: String?) {
    val parentLayout = parent
    // Views outside a ConstraintLayout, or with a null ratio, are left unchanged.
    if (parentLayout is ConstraintLayout && aspectRatio != null) {
        ConstraintSet().also {
            // Cloning keeps the parent's other constraints intact.
            it.clone(parentLayout)
            it.setDimensionRatio(id, aspectRatio)
            it.applyTo(parentLayout)
        }
    }
}
