/*
 * Extends the Sceneform AR fragment so that window focus changes are swallowed, while view
 * teardown keeps the default behaviour.
 */
package cz.mitalor.oriflamebrowser.legacy.camera.augmentedreality

import com.google.ar.sceneform.ux.ArFragment

class AugmentedRealityNonFullScreenFragment : ArFragment() {

    // Focus changes are deliberately ignored
    public override fun onWindowFocusChanged(hasFocus: Boolean) = Unit

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
