/*
 * Notified once a camera has opened and its preview has started.
 */
package cz.mitalor.synevision.camera

interface CameraOpenedCallback {
    fun onCameraOpened()
}
