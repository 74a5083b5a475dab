/*
 * The one callback a camera reports to: photos, permission, display, opening and errors.
 */
package cz.mitalor.synevision.camera

interface CameraCallback: CameraPhotoCallback,
    CameraPermissionCallback,
    CameraDisplayCallback,
    CameraOpenedCallback {
    fun onError(exception: Exception? = null)
}
