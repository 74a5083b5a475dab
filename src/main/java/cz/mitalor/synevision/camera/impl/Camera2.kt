/*
 * Drives a camera through camera2 for preview and still photos. The caller calls init and
 * setTextureView, starts the background thread, then calls openCamera, which picks a camera and
 * sizes and opens the device asynchronously; stateCallback then starts a preview session.
 * takePicture sends one still capture whose JPEG arrives in onImageAvailable and reaches the
 * callback as a bitmap. cameraDevice, captureSession, imageReader and previewSize are shared
 * between the caller's thread and the background handler, and closeCamera releases them.
 */
package cz.mitalor.synevision.camera.impl

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureRequest
import android.media.ImageReader
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import androidx.core.content.ContextCompat
import cz.mitalor.synevision.camera.CameraApi
import cz.mitalor.synevision.camera.CameraCallback
import cz.mitalor.synevision.camera.ui.view.AutoFitTextureView
import cz.mitalor.synevision.util.ImageHelper

/**
 * Uses the android.hardware.camera2 API with the first back-facing camera. Camera work runs on
 * the background thread, which has to run before openCamera.
 */
class Camera2(private val activity: Activity) : CameraApi {

    /**
     * Both lateinit properties must be set through setTextureView and init before openCamera, or
     * reading them throws.
     */
    private lateinit var textureView: AutoFitTextureView
    private lateinit var callback: CameraCallback

    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null

    private var cameraDevice: CameraDevice? = null
    /**
     * Volatile because openCamera and closeCamera write it on the caller's thread while onOpened
     * reads it on the background handler.
     */
    @Volatile
    private var openPending = false
    private var captureSession: CameraCaptureSession? = null
    private var imageReader: ImageReader? = null
    private var previewSize: Size? = null

    private val cameraManager: CameraManager
        get() = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager

    override fun init(callback: CameraCallback) {
        this.callback = callback
    }

    override fun setTextureView(textureView: AutoFitTextureView) {
        this.textureView = textureView
    }

    override fun startBackgroundThread() {
        backgroundThread = HandlerThread("CameraBackground").also {
            it.start()
            backgroundHandler = Handler(it.looper)
        }
    }

    override fun stopBackgroundThread() {
        // quitSafely lets messages already queued run before the looper stops; join then waits for
        // the thread to end.
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
        backgroundThread = null
        backgroundHandler = null
    }

    /**
     * Without the camera permission the callback is asked to request it and nothing opens.
     */
    @SuppressLint("MissingPermission")
    override fun openCamera(width: Int, height: Int) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            callback.requestCameraPermission()
            return
        }
        try {
            val cameraId = findBackCameraId() ?: return callback.onError()
            val map = cameraManager.getCameraCharacteristics(cameraId)
                .get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            // The JPEG size with the largest area, e.g. 4000x3000 (12,000,000) over 3840x2160
            // (8,294,400), sets the image reader size and the aspect ratio the preview should
            // match.
            val largest = map?.getOutputSizes(ImageFormat.JPEG)?.maxWithOrNull(AreaComparator())
                ?: return callback.onError()
            previewSize = selectOptimalSize(map.getOutputSizes(SurfaceTexture::class.java), width, height, largest)
            // With maxImages 2 at most two captured images are held at once; onImageAvailable
            // closes each one it takes.
            imageReader = ImageReader.newInstance(largest.width, largest.height, ImageFormat.JPEG, 2).apply {
                // The listener runs on the background handler, so onPhotoFinished reaches the
                // callback off the main thread.
                setOnImageAvailableListener({ reader -> onImageAvailable(reader) }, backgroundHandler)
            }
            // Called after previewSize is set, since configureTransform returns at once without
            // it.
            configureTransform(width, height)
            openPending = true
            cameraManager.openCamera(cameraId, stateCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            callback.onError(e)
        }
    }

    override fun closeCamera() {
        // Clearing openPending first makes a device still being opened close itself in onOpened
        // instead of being kept.
        openPending = false
        captureSession?.close()
        captureSession = null
        cameraDevice?.close()
        cameraDevice = null
        imageReader?.close()
        imageReader = null
    }

    /**
     * With no preview size chosen yet, the requested size is returned as is.
     */
    override fun getAspectRatio(width: Int, height: Int): Pair<Int, Int> =
        previewSize?.let { it.height to it.width } ?: (width to height)

    override fun configureTransform(width: Int, height: Int) {
        val size = previewSize ?: return
        textureView.setAspectRatio(size.height, size.width)
        val rotation = callback.displayRotation
        val matrix = Matrix()
        val viewRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val bufferRect = RectF(0f, 0f, size.height.toFloat(), size.width.toFloat())
        val centerX = viewRect.centerX()
        val centerY = viewRect.centerY()
        // Surface.ROTATION_90 is 1 and ROTATION_270 is 3, so 90 * (rotation - 2) rotates by -90
        // and 90 degrees.
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
            // For a 1920x1080 view and a 1280x960 preview the scale is max(1080/960, 1920/1280) =
            // max(1.125, 1.5) = 1.5, so the preview covers the whole view.
            val scale = Math.max(height.toFloat() / size.height, width.toFloat() / size.width)
            matrix.postScale(scale, scale, centerX, centerY)
            matrix.postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
        } else if (Surface.ROTATION_180 == rotation) {
            matrix.postRotate(180f, centerX, centerY)
        }
        textureView.setTransform(matrix)
    }

    override fun takePicture() {
        // Copied to locals so the null checks hold for the rest of the method even if closeCamera
        // clears the fields meanwhile.
        val device = cameraDevice
        val session = captureSession
        val reader = imageReader
        if (device == null || session == null || reader == null) {
            callback.onPhotoFailed()
            return
        }
        try {
            val request = device.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                addTarget(reader.surface)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            }.build()
            // This single capture runs alongside the repeating preview request, which keeps going.
            session.capture(request, object : CameraCaptureSession.CaptureCallback() {
                override fun onCaptureStarted(session: CameraCaptureSession, request: CaptureRequest, timestamp: Long, frameNumber: Long) {
                    // onPhotoTaken fires when the capture starts; the image itself comes later
                    // through onImageAvailable and onPhotoFinished.
                    callback.onPhotoTaken()
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            callback.onPhotoFailed()
        }
    }

    private fun onImageAvailable(reader: ImageReader) {
        // acquireLatestImage returns null when nothing is queued, and then nothing is reported;
        // use closes the image afterwards, freeing its slot.
        reader.acquireLatestImage()?.use { image ->
            val buffer = image.planes[0].buffer
            // The bytes are copied out before the image closes, because the plane's buffer is not
            // usable after close.
            val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
            callback.onPhotoFinished(ImageHelper.byteArrayToBitmap(bytes))
        }
    }

    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            if (!openPending) {
                camera.close()
                return
            }
            openPending = false
            cameraDevice = camera
            startPreview(camera)
        }

        override fun onDisconnected(camera: CameraDevice) {
            camera.close()
            cameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            cameraDevice = null
            callback.onError()
        }
    }

    /**
     * The preview goes to the texture view; the image reader's surface is part of the session so
     * that takePicture can capture into it.
     */
    private fun startPreview(camera: CameraDevice) {
        val size = previewSize ?: return
        val texture = textureView.surfaceTexture ?: return
        // Matching the texture buffer to previewSize makes the camera render at the chosen size.
        texture.setDefaultBufferSize(size.width, size.height)
        val previewSurface = Surface(texture)
        val readerSurface = imageReader?.surface ?: return
        try {
            val request = camera.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                // Only the preview surface is a target here, so the image reader gets frames only
                // from takePicture.
                addTarget(previewSurface)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
            }.build()
            @Suppress("DEPRECATION")
            camera.createCaptureSession(listOf(previewSurface, readerSurface), object : CameraCaptureSession.StateCallback() {
                override fun onConfigured(session: CameraCaptureSession) {
                    if (cameraDevice == null) return
                    captureSession = session
                    try {
                        session.setRepeatingRequest(request, null, backgroundHandler)
                        callback.onCameraOpened()
                    } catch (e: CameraAccessException) {
                        callback.onError(e)
                    }
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    callback.onError()
                }
            }, backgroundHandler)
        } catch (e: CameraAccessException) {
            callback.onError(e)
        }
    }

    /**
     * Takes the first back-facing camera, else the first camera listed, else null when the device
     * has none.
     */
    private fun findBackCameraId(): String? = cameraManager.cameraIdList.let { ids ->
        ids.firstOrNull {
            cameraManager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) ==
                CameraCharacteristics.LENS_FACING_BACK
        } ?: ids.firstOrNull()
    }

    /**
     * Same choice as Camera1: the smallest size of the picture's aspect ratio that covers the view,
     * else the largest smaller one, else the first offered.
     */
    private fun selectOptimalSize(choices: Array<Size>?, viewWidth: Int, viewHeight: Int, aspectRatio: Size): Size? {
        // A null or empty list gives null, and then configureTransform and startPreview return
        // without doing anything.
        if (choices.isNullOrEmpty()) return null
        val bigEnough = ArrayList<Size>()
        val notBigEnough = ArrayList<Size>()
        for (option in choices) {
            // Integer division decides the match, so with a 1920x1080 picture 1366x768 passes,
            // since 1366 * 1080 / 1920 truncates to 768.
            if (option.height == option.width * aspectRatio.height / aspectRatio.width) {
                if (option.width >= viewWidth && option.height >= viewHeight) bigEnough.add(option)
                else notBigEnough.add(option)
            }
        }
        // For a 4000x3000 picture and a 1000x750 view, 1440x1080 and 1280x960 are big enough,
        // 640x480 is not and 1920x1080 fails the ratio, so 1280x960 wins.
        return bigEnough.minWithOrNull(AreaComparator())
            ?: notBigEnough.maxWithOrNull(AreaComparator())
            ?: choices[0]
    }

    class AreaComparator : Comparator<Size> {
        override fun compare(lhs: Size, rhs: Size): Int =
            java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
    }
}
