/*
 * Adds and removes the AR frame fragment in the browser's web view container under a fixed tag,
 * with slide animations chosen by direction. showFragment creates a new fragment wired to the
 * stored callback on every call. hideFragment removes the fragment found under the tag, but only
 * while it is visible. When animation is on, goBack selects enter-from-left and exit-to-right;
 * otherwise the mirrored pair is used.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality

import androidx.fragment.app.FragmentManager

import cz.mitalor.oriflamebrowser.legacy.R

class AugmentedRealityManager(private val supportFragmentManager: FragmentManager, private val augmentedRealityCallback: AugmentedRealityCallback) {

    private val fragmentTag = "FRAGMENT_TAG_AUGMENTED_REALITY"

    fun showFragment(animate: Boolean, goBack: Boolean) {
        val fragment = AugmentedRealityFrameFragment.newInstance(augmentedRealityCallback)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        if (animate) {
            if (goBack) {
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
            } else {
                fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
            }
        }
        fragmentTransaction
                .add(R.id.framelayout_webview_browser, fragment, fragmentTag)
                .commitAllowingStateLoss()
    }

    fun hideFragment(animate: Boolean, goBack: Boolean) {
        if (isFragmentVisible()) {
            val fragment = findOrCreateFragment()
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            if (animate) {
                if (goBack) {
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_left, R.anim.exit_to_right)
                } else {
                    fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left)
                }
            }
            fragmentTransaction
                    .remove(fragment)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * When nothing is tagged, the new instance has not been added to the manager, so it is not
     * visible and this returns false.
     */
    fun isFragmentVisible(): Boolean = findOrCreateFragment().isVisible

    private fun findOrCreateFragment(): AugmentedRealityFrameFragment {
        val fragment = supportFragmentManager.findFragmentByTag(fragmentTag)
        // The fallback instance is never added to the manager; it only provides a non-null result.
        return fragment as? AugmentedRealityFrameFragment ?: AugmentedRealityFrameFragment.newInstance(augmentedRealityCallback)
    }

}
