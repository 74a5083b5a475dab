/*
 * Lets a layout bind a RecyclerView adapter through the adapter attribute, where null detaches the
 * current adapter.
 */
@file:JvmName("RecyclerViewBindingAdapterKt")

package cz.mitalor.base.databinding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

@BindingAdapter("adapter")
fun RecyclerView.setAdapterBindingAdapter(adapterToBeSet: RecyclerView.Adapter<*>?) {
    adapter = adapterToBeSet
}
