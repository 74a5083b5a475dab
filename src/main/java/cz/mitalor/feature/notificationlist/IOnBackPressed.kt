package cz.mitalor.feature.notificationlist

/**
 * Implementers report through the return value whether they consumed the back press.
 */
interface IOnBackPressed {
    /**
     * @return true if the back pressed event was handled
     */
    fun onBackPressed(): Boolean
}
