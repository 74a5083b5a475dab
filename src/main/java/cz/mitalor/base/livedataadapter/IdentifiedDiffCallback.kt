/*
 * Tells DiffUtil how two item lists differ: rows are the same item when their id values are equal,
 * their contents match when the items are equal by ==, and a null list counts as empty.
 */
package cz.mitalor.base.livedataadapter

import androidx.recyclerview.widget.DiffUtil
import cz.mitalor.base.livedataadapter.model.Identified

/**
 * [IdentifiedDiffCallback] is extension of [DiffUtil.Callback] that uses the [Identified] interface.
 */
class IdentifiedDiffCallback<T : Identified>(
    var oldItems: List<T>?,
    var newItems: List<T>?
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldItems?.getOrNull(oldItemPosition)
        val new = newItems?.getOrNull(newItemPosition)
        // An out-of-range position yields null, so two missing rows compare as equal.
        return old == new
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems?.getOrNull(oldItemPosition)?.id ==
            newItems?.getOrNull(newItemPosition)?.id
    }

    override fun getNewListSize(): Int {
        return newItems?.size ?: 0
    }

    override fun getOldListSize(): Int {
        return oldItems?.size ?: 0
    }
}
