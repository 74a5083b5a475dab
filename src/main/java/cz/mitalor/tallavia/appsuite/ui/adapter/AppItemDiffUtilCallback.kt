/*
 * Tells DiffUtil how two snapshots of app rows relate: rows with the same package name are the
 * same item, and they count as unchanged only when the whole items are equal.
 */
package cz.mitalor.tallavia.appsuite.ui.adapter

import androidx.recyclerview.widget.DiffUtil

import cz.mitalor.tallavia.appsuite.data.model.AppSuiteListItem

class AppItemDiffUtilCallback(
    private val oldAppItems: List<AppSuiteListItem>,
    private val newAppItems: List<AppSuiteListItem>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldAppItems.size

    override fun getNewListSize() = newAppItems.size

    /**
     * Package name is the row identity, so a changed title or icon shows as an update in place,
     * not a remove and insert.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldAppItems[oldItemPosition].packageName == newAppItems[newItemPosition].packageName

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldAppItems[oldItemPosition] == newAppItems[newItemPosition]
}
