/*
 * Contract for adding and removing Boolean-returning back-press callbacks keyed by string id.
 */
package cz.mitalor.app.navigation

interface IOBackPressedCallbackRegistry {
    fun addOnBackPressedCallback(id: String, callback: () -> Boolean)
    fun removeOnBackPressedCallback(id: String)
}
