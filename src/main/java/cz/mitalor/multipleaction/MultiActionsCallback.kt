package cz.mitalor.multipleaction

/**
 * Receives the clicks from the multi-action screen: action buttons and carousel products.
 */
interface MultiActionsCallback {
    /**
     * Called when action button is clicked.
     * @param actionUrl Url attached to action button
     */
    fun onActionClicked(actionUrl: String)

    /**
     * Called when carousel item is clicked.
     * @param code Code of the product string
     * @param url url link of the product
     */
    fun onProductClicked(code: String, url: String)
}
