/*
 * Puts a native screen's fragment into the browser's web view container and removes it again, with
 * slide animations whose direction depends on whether navigation goes back. Subclasses supply the
 * fragment, built once per manager, and the tag under which it is added. The visibility check
 * looks the fragment up by that tag, so show, hide and isVisible must all use the same one. The
 * context must be a BrowserActivity, or the cast fails on each call.
 */
package cz.mitalor.oriflamebrowser.legacy.manager.nativescreen

import android.content.Context
import androidx.fragment.app.Fragment
import cz.mitalor.oriflamebrowser.legacy.R
import cz.mitalor.oriflamebrowser.legacy.activities.BrowserActivity
import org.jetbrains.annotations.Contract

abstract class BaseNativePageManager(
        private val browserActivityContext: Context) : NativePageManager {

    @Contract(pure = true)
    private fun getBrowserActivity() = browserActivityContext as BrowserActivity

    override val isVisible: Boolean
        get() {

            val fragment = getBrowserActivity().supportFragmentManager
                    .findFragmentByTag(tag)

            // A fragment the manager cannot find by this tag counts as hidden.
            fragment?.let {
                return it.isVisible
            } ?: return false
        }

    override fun hideFragment(animate: Boolean, goBack: Boolean) {
        // Hiding a fragment that is not shown commits no transaction.
        if (isVisible) {
            val ft = getBrowserActivity().supportFragmentManager.beginTransaction()
            if (animate) {
                if (goBack) {
                    // Going back, new content enters from the left and the old leaves to the
                    // right; forward uses the mirror pair.
                    ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                } else {
                    ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                }
            }

            ft.remove(fragment)
                    .commitAllowingStateLoss()
        }
    }

    override fun showFragment(animate: Boolean, goBack: Boolean) {
        val ft = getBrowserActivity().supportFragmentManager
            .beginTransaction()
        if (animate) {
            if (goBack) {
                ft.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
            } else {
                ft.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        }

        // replace clears whatever the container holds first. commitAllowingStateLoss lets this run
        // after the activity saved its state, at the cost of the change being lost if that state
        // is restored.
        ft.replace(R.id.framelayout_webview_browser, fragment, tag)
            .commitAllowingStateLoss()
    }

    abstract val tag: String
    abstract val fragment: Fragment
}
