package cz.mitalor.oriflamebrowser.camera.augmentedreality

import com.google.ar.sceneform.ux.ArFragment

/**
 * ArFragment variant whose only change is the empty focus handler below.
 */
class AugmentedRealityNonFullScreenFragment : ArFragment() {
    /**
     * Left empty so that the fragment does not switch the window into fullscreen mode.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
    }
}
