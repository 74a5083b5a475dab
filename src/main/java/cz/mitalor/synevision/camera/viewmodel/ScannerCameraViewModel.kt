package cz.mitalor.synevision.camera.viewmodel

import cz.mitalor.synevision.camera.CameraPhotoCallback

/**
 * Viewmodel interface for camera that can take periodic pictures
 */
interface ScannerCameraViewModel : CameraPhotoCallback{
    /**
     * The fragment enables this once the camera is open, and the pause handling disables it.
     */
    fun enableAutoTake()
    fun disableAutoTake()
    fun onPause()
    fun onResume()
}
