/*
 * Binds the preview view and recomputes its transform for a given view size.
 */
package cz.mitalor.synevision.camera

import cz.mitalor.synevision.camera.ui.view.AutoFitTextureView

interface CameraTextureView {
    fun setTextureView(textureView: AutoFitTextureView)
    fun configureTransform(width: Int, height: Int)
}
