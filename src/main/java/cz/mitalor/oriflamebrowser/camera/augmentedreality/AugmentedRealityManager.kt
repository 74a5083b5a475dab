/*
 * Adds and removes the AR frame fragment in the browser's web view container under one fixed tag,
 * with optional slide animations. When animating, goBack picks the enter-from-left and
 * exit-to-right slides; otherwise the enter-from-right and exit-to-left pair is used. Visibility
 * is checked by looking the fragment up by that tag.
 */
package cz.mitalor.oriflamebrowser.camera.augmentedreality

import androidx.fragment.app.FragmentManager
import cz.mitalor.oriflamebrowser.R

class AugmentedRealityManager(private val supportFragmentManager: FragmentManager,
                              private val augmentedRealityCallback: AugmentedRealityCallback) {

    private val FRAGMENT_TAG_AUGMENTED_REALITY = "FRAGMENT_TAG_AUGMENTED_REALITY"

    fun showFragment(animate: Boolean, goBack: Boolean) {
        // Each call builds and adds a fresh instance sharing the same callback.
        val arFrameFragment = AugmentedRealityFrameFragment.newInstance(augmentedRealityCallback)
        val fragmentTransaction = supportFragmentManager
            .beginTransaction()
        if (animate) {
            if (goBack) {
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
            } else {
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        }
        fragmentTransaction
            .add(R.id.framelayout_webview_browser, arFrameFragment, FRAGMENT_TAG_AUGMENTED_REALITY)
            .commitAllowingStateLoss()
    }

    fun hideFragment(animate: Boolean, goBack: Boolean) {
        // Skips the transaction when no visible fragment is found under the tag.
        if (isFragmentVisible()) {
            val arFrameFragment = getAugmentedRealityFragment()
            val fragmentTransaction = supportFragmentManager
                .beginTransaction()
            if (animate) {
                if (goBack) {
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                } else {
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                }
            }
            fragmentTransaction.remove(arFrameFragment)
                .commitAllowingStateLoss()
        }
    }

    fun isFragmentVisible() : Boolean {
        return getAugmentedRealityFragment().isVisible
    }

    private fun getAugmentedRealityFragment(): AugmentedRealityFrameFragment {
        // When no fragment is found, returns a fresh unattached instance, which is not visible, so
        // isFragmentVisible yields false.
        return supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_AUGMENTED_REALITY) as? AugmentedRealityFrameFragment
            ?: AugmentedRealityFrameFragment.newInstance(augmentedRealityCallback)
    }
}
