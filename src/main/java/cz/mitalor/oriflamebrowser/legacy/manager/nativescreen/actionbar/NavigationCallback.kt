/*
 * Receives notice of whether a loaded URL is the home URL.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen.actionbar

interface NavigationCallback {
    fun onHomeUrlLoaded()
    fun onOtherUrlLoaded()
}
