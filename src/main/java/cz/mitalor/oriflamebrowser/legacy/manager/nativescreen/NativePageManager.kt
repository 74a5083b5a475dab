/*
 * Shows, hides and reports the visibility of one native screen.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen

interface NativePageManager {
    fun showFragment(animate: Boolean, goBack: Boolean)

    fun hideFragment(animate: Boolean, goBack: Boolean)

    val isVisible: Boolean
}
