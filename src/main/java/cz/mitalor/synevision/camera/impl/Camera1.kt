/*
 * Implements the camera contract on the legacy android.hardware.Camera API, always opening camera
 * 0. init and setTextureView must run before openCamera, because both fields are lateinit and
 * openCamera uses them. openCamera fixes portrait orientation, enables continuous focus when it is
 * supported, binds the SurfaceTexture, sizes the preview and view transform, starts the preview
 * and notifies the callback. takePicture decodes the JPEG bytes into a bitmap for the callback and
 * then restarts the preview. The background-thread hooks do nothing.
 */
package cz.mitalor.synevision.camera.impl

import android.annotation.TargetApi
import android.graphics.Matrix
import android.graphics.RectF
import android.hardware.Camera
import android.os.Build
import android.util.Log
import android.view.Surface
import cz.mitalor.synevision.camera.CameraApi
import cz.mitalor.synevision.camera.CameraCallback
import cz.mitalor.synevision.camera.ui.view.AutoFitTextureView
import cz.mitalor.synevision.util.ImageHelper
import java.util.Collections
import java.util.Comparator

@TargetApi(Build.VERSION_CODES.KITKAT_WATCH)
class Camera1: CameraApi {

    private var camera: Camera? = null
    private lateinit var textureView: AutoFitTextureView

    private lateinit var callback: CameraCallback

    /**
     * Plain width and height, so size selection works on values rather than on Camera.Size.
     */
    data class CameraSize(val width: Int, val height: Int)

    override fun init(callback: CameraCallback) {
        this.callback = callback
    }

    override fun closeCamera() {
        // Does nothing when no camera is open; clearing the field makes later sizing and capture
        // calls no-ops until openCamera runs again.
        camera?.apply {
            stopPreview()
            release()
            camera = null
        }
    }

    private fun selectOptimalSize(
        choices: List<CameraSize>?,
        textureViewWidth: Int,
        textureViewHeight: Int,
        maxWidth: Int,
        maxHeight: Int,
        aspectRatio: CameraSize
    ): CameraSize? {
        // Collect the supported resolutions that are at least as big as the preview Surface
        val bigEnough = ArrayList<CameraSize>()
        // Collect the supported resolutions that are smaller than the preview Surface
        val notBigEnough = ArrayList<CameraSize>()
        if (choices == null) return null
        val w = aspectRatio.width
        val h = aspectRatio.height
        for (option in choices) {
            // Keeps sizes within the bounds whose height equals width scaled by the target ratio
            // in integer arithmetic. For a 4000x3000 target, 1440x1080 passes because
            // 1440*3000/4000 = 1080, while 1920x1080 fails.
            if (option.width <= maxWidth && option.height <= maxHeight && option.height == option.width * h / w) {
                if (option.width >= textureViewWidth && option.height >= textureViewHeight) {
                    bigEnough.add(option)
                } else {
                    notBigEnough.add(option)
                }
            }
        }

        // Pick the smallest of those big enough. If there is no one big enough, pick the
        // largest of those not big enough.
        return when {
            // The smallest-area size that covers the view wins, e.g. 1280x960 over 1920x1440 for a
            // 1000x900 view. If none covers it, the largest smaller one is used; if no size has
            // the ratio, the first choice is returned.
            bigEnough.size > 0 -> Collections.min(bigEnough, AreaComparator())
            notBigEnough.size > 0 -> Collections.max(notBigEnough, AreaComparator())
            else -> choices[0]
        }
    }

    /**
     * The view aspect is set height-first because sensor sizes are landscape while the display
     * orientation is fixed at 90 degrees.
     */
    override fun configureTransform(width: Int, height: Int) {
        val optimalSize = getOptimalSize(width, height)
        optimalSize?.let { size ->
            textureView.setAspectRatio(size.height, size.width)

            val matrix = Matrix()
            val rotation = callback.displayRotation
            val viewRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
            val bufferRect = RectF(0f, 0f, size.height.toFloat(), size.width.toFloat())
            val centerX = viewRect.centerX()
            val centerY = viewRect.centerY()
            when {
                // For landscape display rotations, the view rectangle is mapped onto the centred,
                // swapped buffer rectangle, scaled and rotated by 90*(rotation-2). ROTATION_90 (1)
                // gives -90 degrees and ROTATION_270 (3) gives 90, while ROTATION_0 keeps the
                // identity matrix.
                Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation -> {
                    bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
                    matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
                    // The larger ratio makes the preview cover the view and crops the other axis.
                    // A 1920x1080 view with a 1440x1080 size scales by max(1080/1080, 1920/1440) =
                    // 1.33.
                    val scale = Math.max(
                        height.toFloat() / size.height,
                        width.toFloat() / size.width
                    )
                    with(matrix) {
                        postScale(scale, scale, centerX, centerY)
                        postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
                    }
                }
                Surface.ROTATION_180 == rotation -> matrix.postRotate(180f, centerX, centerY)
            }
            textureView.setTransform(matrix)
        }
        // This runs even when no size was found, in which case applyPreviewSize does nothing.
        applyPreviewSize(optimalSize)
    }

    private fun applyPreviewSize(size: CameraSize?) {
        camera?.let {
            size?.run {
                // Parameters are read, changed and written back, since changes take effect only
                // through the setter.
                val params = it.parameters
                params.setPreviewSize(width, height)
                it.parameters = params
            }
        }
    }

    private fun enableContinuousFocus() {
        val params: Camera.Parameters? = camera?.parameters
        val focusModes: List<String>? = params?.supportedFocusModes
        if (params != null) {
            // The focus mode changes only when continuous picture focus is supported; otherwise
            // the camera keeps its default.
            if (focusModes?.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE) == true) {
                params.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                camera?.parameters = params
            }
        }
    }

    override fun startBackgroundThread() { }

    override fun stopBackgroundThread() { }

    /**
     * Reports the same swapped preview size that configureTransform uses, or the given width and
     * height when there is no camera or no size.
     */
    override fun getAspectRatio(width: Int, height: Int): Pair<Int, Int> =
        getOptimalSize(width, height)?.let { size ->
            size.height to size.width
        } ?: width to height

    override fun openCamera(width: Int, height: Int) {
        if (Camera.getNumberOfCameras() > 0) {
            try {
                camera = Camera.open(0)
                // Rotates the preview 90 degrees clockwise so the landscape sensor image shows
                // upright in portrait.
                camera?.setDisplayOrientation(90)
                enableContinuousFocus()
                camera?.setPreviewTexture(textureView.surfaceTexture)
                configureTransform(width, height)
                camera?.startPreview()
                disableShutterSound(camera)
                callback.onCameraOpened()
            } catch (e: RuntimeException) {
                Log.e("Error", e.message, e)
                callback.onError()
            }
        } else {
            callback.onError()
        }
    }

    private fun disableShutterSound(camera: Camera?) {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(0, info)
        if (info.canDisableShutterSound && camera != null) {
            camera.enableShutterSound(false)
        }
    }

    override fun setTextureView(textureView: AutoFitTextureView) {
        this.textureView = textureView
    }

    private val pictureCallback = Camera.PictureCallback { data, camera ->
        onPictureTaken(data, camera)
    }

    private val shutterCallback = Camera.ShutterCallback {
        onShutterCallback()
    }

    /**
     * Called as soon as picture is taken. Use for sound effects etc, not synchronous processing
     */
    private fun onShutterCallback() = callback.onPhotoTaken()

    private fun onPictureTaken(data: ByteArray, camera: Camera?) {
        val bitmap = ImageHelper.byteArrayToBitmap(data)
        callback.onPhotoFinished(bitmap)
        // The legacy camera stops its preview after a capture, so it is restarted for the next
        // shot.
        this.camera?.startPreview()
    }

    override fun takePicture() {
        try {
            camera?.takePicture(shutterCallback, null, pictureCallback)
        } catch (e: Exception) {
            callback.onPhotoFailed()
            camera?.startPreview()
        }

    }

    private fun getOptimalSize(w: Int, h: Int): CameraSize? {
        val previewSizes = camera?.parameters?.supportedPreviewSizes
            ?.map { CameraSize(it.width, it.height) }
        // The target ratio comes from the largest picture size, whose width serves as both the
        // width and the height bound. For 4000x3000, every candidate must fit within 4000x4000 and
        // have a height of width*3/4.
        val largestPictureSize = camera?.parameters?.supportedPictureSizes
            ?.map { CameraSize(it.width, it.height) }
            ?.maxWithOrNull(AreaComparator())
        return largestPictureSize?.let { largest ->
            selectOptimalSize(
                previewSizes,
                w,
                h,
                largest.width,
                largest.width,
                largest
            )
        }
    }

    /**
     * Areas are computed as Long so that large sizes cannot overflow Int before signum reduces the
     * difference to -1, 0 or 1.
     */
    class AreaComparator : Comparator<CameraSize> {
        override fun compare(lhs: CameraSize, rhs: CameraSize): Int =
            java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
    }
}
