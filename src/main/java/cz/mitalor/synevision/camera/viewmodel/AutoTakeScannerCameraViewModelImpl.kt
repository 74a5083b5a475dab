/*
 * Turns periods without shaking into photo requests. enableAutoTake lazily creates one
 * ShakeDetector with this object as its callback and starts it. Each no-shake callback calls
 * takePhotoIfPossible, which skips the shot while another photo is still pending. onPause stops
 * the detector before the base pause hides the scanner.
 */
package cz.mitalor.synevision.camera.viewmodel

import android.content.Context
import android.util.Log
import cz.mitalor.synevision.camera.CameraTriggerApi
import cz.mitalor.synevision.camera.ui.fragment.ScannerCameraView
import cz.mitalor.synevision.sensor.ShakeDetector
import cz.mitalor.synevision.sensor.ShakeDetectorCallback

/**
 * Abstract viewmodel implementation for camera with shake detection
 */
abstract class AutoTakeScannerCameraViewModelImpl(private val context: Context,
                             camera: CameraTriggerApi,
                             view: ScannerCameraView) :
        ScannerCameraViewModelImpl(camera, view), ShakeDetectorCallback {

    /**
     * Created on the first enableAutoTake and reused after later pause and resume cycles.
     */
    private var shakeDetector : ShakeDetector? = null

    override fun enableAutoTake(){
        if(shakeDetector == null){
            shakeDetector = ShakeDetector(context, this)
        }
        shakeDetector?.start()
    }

    override fun disableAutoTake() {
        shakeDetector?.stop()
    }

    override fun onNoShakeDetectedForSomeTime() {
        Log.d("SHAKE", "NO shake detected for some time")
        takePhotoIfPossible()
    }

    /**
     * Shakes are only logged, so photos are taken only when the device is still.
     */
    override fun onShakeDetected() {
        Log.d("SHAKE", "Shake detected")
    }

    override fun onPause() {
        disableAutoTake()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }
}
