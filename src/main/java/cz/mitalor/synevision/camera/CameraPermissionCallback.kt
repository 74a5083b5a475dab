/*
 * Lets a camera ask its host to request camera permission.
 */
package cz.mitalor.synevision.camera

interface CameraPermissionCallback {
    fun requestCameraPermission()
}
