/*
 * Binds isEnabled on a HighlightedImageButton; only true enables it, and false or null blocks it.
 */
package cz.mitalor.app.presentation.ui.databinding

import androidx.databinding.BindingAdapter
import cz.mitalor.app.ui.view.HighlightedImageButton

@BindingAdapter("isEnabled")
fun HighlightedImageButton.changeState(isEnabled: Boolean?) {
    if (isEnabled == true)
        enableButton()
    else
        blockButton()
}
