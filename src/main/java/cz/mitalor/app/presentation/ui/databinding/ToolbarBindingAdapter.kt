/*
 * Data-binding adapters that let layouts set a toolbar's navigation icon and navigation click
 * handler from XML attributes.
 */
package cz.mitalor.app.presentation.ui.databinding

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter

@BindingAdapter("onBackClicked")
fun Toolbar.onBackClicked(listener: () -> Unit) {
    // Each navigation tap invokes the bound lambda.
    setNavigationOnClickListener { listener() }
}

@BindingAdapter("navigationIcon")
fun Toolbar.setIcon(drawable: Drawable) {
    navigationIcon = drawable
}
