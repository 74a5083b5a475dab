/*
 * Compares two AppItem list snapshots for DiffUtil. Entries are the same item when their package
 * names match, and unchanged when the whole objects are equal, so DiffUtil can work out which rows
 * moved, appeared, vanished or changed.
 */
package cz.mitalor.oriflameappsuite.util

import android.support.v7.util.DiffUtil
import cz.mitalor.oriflameappsuite.database.model.AppItem

class AppItemDiffUtilCallback(private val oldAppItems: List<AppItem>, private val newAppItems: List<AppItem>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldAppItems.size

    override fun getNewListSize(): Int = newAppItems.size

    // Items are identified by their package name
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldAppItems[oldItemPosition].packageName == newAppItems[newItemPosition].packageName

    /**
     * Only called for pairs that already passed areItemsTheSame, and relies on AppItem's equals.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldAppItems[oldItemPosition] == newAppItems[newItemPosition]

    /**
     * Delegates to the default, so no partial payload is produced.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? = super.getChangePayload(oldItemPosition, newItemPosition)
}
