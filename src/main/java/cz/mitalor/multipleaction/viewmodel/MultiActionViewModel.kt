/*
 * Holds the state of a multi-action screen. setData stores a model, publishes its product list,
 * resets the selection to the first product and fills the name and image fields from that product.
 * Up to three action slots, each a text and icon field pair, are filled from the page actions by
 * position number. User input becomes single-shot events: an action's URL, a product to open, or a
 * dismiss signal, while pager selection updates selectedIndex. Handlers that read the model do
 * nothing until setData has run.
 */
package cz.mitalor.multipleaction.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cz.mitalor.initialscreens.util.binding.SingleLiveEvent
import cz.mitalor.multipleaction.data.model.Action
import cz.mitalor.multipleaction.data.model.MultiActionsModel
import cz.mitalor.multipleaction.data.model.Product
import cz.mitalor.multipleaction.data.model.buttonIconDrawableId
import cz.mitalor.multipleaction.ui.listener.ProductClickedListener

class MultiActionViewModel : ViewModel(), ProductClickedListener {

    private var multiActionsModel: MultiActionsModel? = null
    val onActionClickedLd: SingleLiveEvent<String?> = SingleLiveEvent()
    val onProductClicked: SingleLiveEvent<Product> = SingleLiveEvent()
    val onDismissClickedLd: SingleLiveEvent<Void> = SingleLiveEvent()
    val products = MutableLiveData<List<Product>>()
    val selectedIndex = MutableLiveData<Int>()
    val imageUrl = ObservableField<String?>()
    val productName = ObservableField<String?>()

    val actionButtonText1: ObservableField<String?> = ObservableField()
    val actionButtonText2: ObservableField<String?> = ObservableField()
    val actionButtonText3: ObservableField<String?> = ObservableField()
    val actionButtonDrawable1 = ObservableField<Int?>()
    val actionButtonDrawable2 = ObservableField<Int?>()
    val actionButtonDrawable3 = ObservableField<Int?>()


    /**
     * Clearing first stops slots missing from a new action list from keeping the text or icon of
     * an earlier setData.
     */
    private fun clearActionButtons() {
        actionButtonText1.set(null)
        actionButtonDrawable1.set(null)
        actionButtonText2.set(null)
        actionButtonDrawable2.set(null)
        actionButtonText3.set(null)
        actionButtonDrawable3.set(null)
    }

    private fun bindActions(actions: List<Action>) {
        clearActionButtons()
        actions.forEach {
            when (it.position) {
                1 -> {
                    actionButtonText1.set(it.text)
                    actionButtonDrawable1.set(it.buttonType.buttonIconDrawableId())
                }
                2 -> {
                    actionButtonText2.set(it.text)
                    actionButtonDrawable2.set(it.buttonType.buttonIconDrawableId())
                }
                3 -> {
                    actionButtonText3.set(it.text)
                    actionButtonDrawable3.set(it.buttonType.buttonIconDrawableId())
                }
                else -> throw IllegalArgumentException("Position is outside of <1,3>")
            }
        }
    }

    fun onActionButtonClicked(position: Int) {
        // If several actions share a position, the first one's URL is posted, and no match posts
        // nothing.
        multiActionsModel?.page?.actions?.firstOrNull { it.position == position }
            ?.let { onActionClickedLd.postValue(it.url) }
    }

    fun onCancelClicked() {
        onDismissClickedLd.postValue(null)
    }

    override fun onItemSelected(position: Int) {
        // This uses setValue, so unlike the postValue events it has to be called on the main
        // thread.
        selectedIndex.value = position
    }

    override fun onProductNavigation(product: Product) {
        onProductClicked.postValue(product)
    }

    fun onSingleProductClicked() {
        multiActionsModel?.product?.getOrNull(0)?.let { onProductClicked.postValue(it) }
    }

    fun setData(model: MultiActionsModel) {
        multiActionsModel = model
        products.value = model.product
        // The selection is reset to 0 even when the product list is empty, while the name and
        // image fields become null.
        selectedIndex.value = 0

        imageUrl.set(model.product.getOrNull(0)?.imageUrl)
        productName.set(model.product.getOrNull(0)?.name)
        bindActions(model.page.actions)
    }
}
