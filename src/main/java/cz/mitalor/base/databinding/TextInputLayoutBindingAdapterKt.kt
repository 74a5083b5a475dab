/*
 * Binds errorTextResId to a TextInputLayout's error text, which is loaded from string resources.
 */
package cz.mitalor.base.databinding

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("errorTextResId")
fun TextInputLayout.setErrorMessageResourceIdBindingAdapter(@StringRes errorMessageResId: Int?) {
    // Zero is never a valid resource id, so it clears the error just as null does.
    this.error = if (errorMessageResId == null || errorMessageResId == 0) {
        null
    } else {
        context.getString(errorMessageResId)
    }
}
