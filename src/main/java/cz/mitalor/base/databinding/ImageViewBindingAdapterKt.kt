/*
 * Supplies four android:src adapters, and data binding picks one by the bound expression's type: a
 * string, a Uri, a resource int or a drawable.
 */
@file:JvmName("ImageViewBindingAdapterKt")

package cz.mitalor.base.databinding

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.databinding.BindingAdapter

@BindingAdapter("android:src")
fun ImageView.setImageStringUriBindingAdapter(imageUri: String?) {
    // A null string clears the image instead of being parsed into a Uri.
    if (imageUri == null) {
        setImageURI(null)
    } else {
        setImageURI(Uri.parse(imageUri))
    }
}

@BindingAdapter("android:src")
fun ImageView.setImageUriBindingAdapter(imageUri: Uri?) {
    setImageURI(imageUri)
}

@BindingAdapter("android:src")
fun ImageView.setImageResourceBindingAdapter(resource: Int) {
    setImageResource(resource)
}

@BindingAdapter("android:src")
fun ImageView.setImageDrawableBindingAdapter(drawable: Drawable?) {
    setImageDrawable(drawable)
}
