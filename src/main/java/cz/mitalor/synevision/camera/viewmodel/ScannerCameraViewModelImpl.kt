package cz.mitalor.synevision.camera.viewmodel

import android.graphics.Bitmap
import cz.mitalor.synevision.camera.CameraTriggerApi
import cz.mitalor.synevision.camera.ui.fragment.ScannerCameraView
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Abstract viewmodel implementation for camera that can take periodic pictures
 */
abstract class ScannerCameraViewModelImpl(val camera : CameraTriggerApi,
                                          val view: ScannerCameraView): ScannerCameraViewModel{
    /**
     * True from takePicture until the photo finishes or fails, or the view model is paused, so at
     * most one capture runs at a time.
     */
    private val photoPending = AtomicBoolean(false)

    override fun onPause() {
        view.hideScanner()
        photoPending.set(false)
    }

    override fun onResume() {
        //no-op
    }

    //region callbacks
    override fun onPhotoTaken() {
        //no-op
    }
    override fun onPhotoFinished(bitmap: Bitmap) {
        // Cleared before processing, so a new capture may start while processBitmap is still
        // running.
        photoPending.set(false)
        processBitmap(bitmap)
    }

    override fun onPhotoFailed() {
        photoPending.set(false)
    }
    //endregion

    /**
     * Takes photo if possible. Checks if another photo is in the process of being finished
     */
    fun takePhotoIfPossible() : Boolean{
        // The atomic check-and-set stops two triggers that arrive together from both calling
        // takePicture.
        if(photoPending.compareAndSet(false, true)){
            camera.takePicture()
            return true
        }
        return false
    }

    abstract fun processBitmap(bitmap: Bitmap)
}
