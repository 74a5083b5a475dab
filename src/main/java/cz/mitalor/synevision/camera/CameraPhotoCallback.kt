/*
 * Photo events: shutter fired, captured bitmap delivered, or capture failed.
 */
package cz.mitalor.synevision.camera

import android.graphics.Bitmap

interface CameraPhotoCallback {
    fun onPhotoTaken()
    fun onPhotoFinished(bitmap: Bitmap)
    fun onPhotoFailed()
}
