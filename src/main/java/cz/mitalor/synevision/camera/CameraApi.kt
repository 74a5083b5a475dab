/*
 * Camera backend contract: lifecycle, preview sizing and transform, capture trigger, and
 * registering the result callback.
 */
package cz.mitalor.synevision.camera

interface CameraApi: CameraTriggerApi, CameraTextureView {
    open fun startBackgroundThread()
    open fun stopBackgroundThread()
    open fun getAspectRatio(width: Int, height: Int): Pair<Int, Int>
    open fun openCamera(width: Int, height: Int)
    open fun closeCamera()
    fun init(callback: CameraCallback)
}
