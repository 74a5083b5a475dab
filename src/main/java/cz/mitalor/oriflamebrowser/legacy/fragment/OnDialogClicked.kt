package cz.mitalor.oriflamebrowser.legacy.fragment

/**
 * Interface for sending dialog button click callbacks to classes implementing this interface.
 */
interface OnDialogClicked {
    /**
     * Bound to the try-again button in BaseFragment.showErrorDialog.
     */
    fun onPositiveButtonClicked()
    /**
     * Bound to the close button.
     */
    fun onNegativeButtonClicked()
}
