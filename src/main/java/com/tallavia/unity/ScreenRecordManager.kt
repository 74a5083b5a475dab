/*
 * Records the device screen, with microphone audio, into a timestamped file in the public
 * Downloads directory using a MediaProjection. The constructor reads the display size, density and
 * rotation once. startRecording prepares a MediaRecorder, stores the projection, and mirrors the
 * screen into the recorder's input surface through a virtual display. stopRecording ends the
 * recorder, releases the display and projection, and returns the file path.
 */
package com.tallavia.unity

import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.MediaRecorder
import android.media.projection.MediaProjection
import android.os.Environment
import android.util.DisplayMetrics
import android.util.SparseIntArray
import android.view.Surface
import android.view.WindowManager
import cz.mitalor.base.logger.Logger
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * A class to use screen recording functionality effectively.
 *
 * @param windowManager The WindowManager instance to be used for display properties and orientation handling.
 */
class ScreenRecordManager(windowManager: WindowManager) {

    /**
     * Set by startRecording and cleared on stop, so stopRecording treats null as "nothing is
     * recording".
     */
    private var mediaProjection: MediaProjection? = null
    private var virtualDisplay: VirtualDisplay? = null
    private var mediaRecorder: MediaRecorder? = null
    /**
     * Keeps the last path so stopRecording can return it after the recorder is dropped.
     */
    private var outputFile: String? = null


    /**
     * Represents the device pixel density in dots per inch (DPI) get from display.
     */
    private var densityDpi: Int = -1

    /**
     * Represents the width of the display in pixels get from display.
     */
    private var widthPixels: Int = -1

    /**
     * Represents the height of the display in pixels get from display.
     */
    private var heightPixels: Int = -1

    /**
     * Read once at construction, so later rotations do not change the orientation hint.
     */
    private val rotation = windowManager.defaultDisplay.rotation

    /**
     * Represents orientation hints for a record file.
     * Used to provide orientation information for the video file related to record.
     */
    private val orientationHints = SparseIntArray().apply {
        // Maps display rotation to degrees for setOrientationHint; for example, a display at
        // ROTATION_90 gives hint 0.
        append(Surface.ROTATION_0, 90)
        append(Surface.ROTATION_90, 0)
        append(Surface.ROTATION_180, 270)
        append(Surface.ROTATION_270, 180)
    }

    init {
        DisplayMetrics().also { metrics ->
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getMetrics(metrics)
            densityDpi = metrics.densityDpi
            widthPixels = metrics.widthPixels
            heightPixels = metrics.heightPixels
        }
    }

    /**
     * The recorder's surface exists only after prepare(), and the projection comes from the field.
     * So this must run after prepareRecorder and after mediaProjection is assigned; otherwise it
     * returns null.
     */
    private fun createVirtualDisplay(): VirtualDisplay? =
        mediaProjection?.createVirtualDisplay(
            ScreenRecordManager::class.simpleName ?: "ScreenRecordManager",
            widthPixels,
            heightPixels,
            densityDpi,
            DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
            mediaRecorder?.surface,
            null,
            null
        )

    private fun releaseProjection() {
        mediaProjection?.stop()
        mediaProjection = null
    }

    /**
     * The setters follow MediaRecorder's required order: sources, then output format, then file,
     * size and encoders, then prepare.
     */
    private fun prepareRecorder() {
        try {
            mediaRecorder = MediaRecorder().apply {
                setAudioSource(MediaRecorder.AudioSource.MIC)
                setVideoSource(MediaRecorder.VideoSource.SURFACE)
                setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)

                val timestamp = SimpleDateFormat("yyyy-MM-dd-hh-mm-ss").format(Date())
                val screenRecordDir = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).toString()
                outputFile = "$screenRecordDir/tallavia-babyo-$timestamp.mp4"
                setOutputFile(outputFile)

                setVideoSize(widthPixels, heightPixels)
                setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)
                // 512 * 1000 gives 512,000 bits per second.
                setVideoEncodingBitRate(512 * 1000)
                setVideoFrameRate(30)
                setOrientationHint(orientationHints[rotation])
                try {
                    prepare()
                } catch (e: IOException) {
                    release()
                    throw e
                }
            }
        } catch (e: IOException) {
            Logger.e(e)
            throw IllegalStateException(e)
        }
    }

    private fun releaseVirtualDisplay() {
        // With no display, the projection is not stopped here.
        val display = virtualDisplay ?: return
        display.release()
        releaseProjection()
    }

    fun onDestroy() = releaseProjection()

    /**
     * Returns false on IllegalStateException. The passed projection is stopped directly because,
     * if preparation failed, the field may not hold it yet, and stopRecording would return early.
     */
    fun startRecording(mediaProjection: MediaProjection): Boolean {
        return try {
            prepareRecorder()
            this.mediaProjection = mediaProjection
            virtualDisplay = createVirtualDisplay()
            mediaRecorder?.start()
            true
        } catch (e: IllegalStateException) {
            stopRecording()
            mediaProjection.stop()
            Logger.e(e)
            false
        }
    }

    /**
     * Stop failures, such as a recorder that never received frames, are only logged so that
     * cleanup continues.
     */
    fun stopRecording(): String? {
        mediaProjection ?: return null
        try {
            mediaRecorder?.stop()
            mediaRecorder?.reset()
            mediaRecorder = null
        } catch (e: RuntimeException) {
            Logger.e(e)
        }
        releaseVirtualDisplay()
        mediaProjection = null
        return outputFile
    }
}
