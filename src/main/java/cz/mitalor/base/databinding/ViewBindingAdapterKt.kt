/*
 * Maps nullable Booleans to view visibility and binds a background resource, where null and false
 * both hide the view, either removing it from layout or keeping its space.
 */
@file:JvmName("ViewBindingAdapterKt")

package cz.mitalor.base.databinding

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("visibleOrGone")
fun View.setVisibleOrGoneBindingAdapter(value: Boolean?) {
    visibility = if (value == true) View.VISIBLE else View.GONE
}

@BindingAdapter("visibleOrInvisible")
fun View.setVisibleOrInvisibleBindingAdapter(value: Boolean?) {
    visibility = if (value == true) View.VISIBLE else View.INVISIBLE
}

@BindingAdapter("backgroundResId")
fun View.setImageResourceBindingAdapter(resourceId: Int) {
    setBackgroundResource(resourceId)
}
