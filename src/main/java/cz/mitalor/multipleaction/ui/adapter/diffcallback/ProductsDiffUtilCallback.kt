/*
 * Compares the adapters' previous and new product lists so DiffUtil can work out which rows to
 * insert, remove, move or rebind when the data setter runs.
 */
package cz.mitalor.multipleaction.ui.adapter.diffcallback

import androidx.recyclerview.widget.DiffUtil

import cz.mitalor.multipleaction.data.model.Product

class ProductsDiffUtilCallback(
    private val oldData: List<Product>,
    private val newData: List<Product>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldData.size

    override fun getNewListSize(): Int = newData.size

    /**
     * Items match by the Product's own equality, and DiffUtil asks about contents only for pairs
     * that match here.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldData[oldItemPosition] == newData[newItemPosition]

    /**
     * Contents count as unchanged when code, imageUrl, name and productUrl all match, so a
     * difference in any other field does not rebind the row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (oldData[oldItemPosition].code == newData[newItemPosition].code
                && oldData[oldItemPosition].imageUrl == newData[newItemPosition].imageUrl
                && oldData[oldItemPosition].name == newData[newItemPosition].name
                && oldData[oldItemPosition].productUrl == newData[newItemPosition].productUrl)
}
