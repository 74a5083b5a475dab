/*
 * Drives AutoTakeScannerCameraViewModelImpl with accelerometer readings sent through Robolectric's
 * shadow SensorManager. A fake camera counts takePicture calls, and an override of processBitmap
 * captures each finished photo. The single test steps through stillness, a shake, a finished photo
 * and a pause, and checks the picture count after each, so that only one picture is ever pending
 * at a time.
 */
package cz.mitalor.synevision.camera

import android.content.Context
import android.graphics.Bitmap
import android.hardware.Sensor
import android.hardware.SensorManager
import cz.mitalor.synevision.camera.ui.fragment.ScannerCameraView
import cz.mitalor.synevision.camera.viewmodel.AutoTakeScannerCameraViewModelImpl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Holding the phone still for a moment takes a picture; a shake starts the wait again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AutoTakeScannerCameraViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The accelerometer is registered while the fields are initialised, before viewModel below is
     * constructed, so getDefaultSensor finds it.
     */
    private val sensorManager = (app.getSystemService(Context.SENSOR_SERVICE) as SensorManager).also {
        shadowOf(it).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
    }
    private var pictures = 0
    private val processed = mutableListOf<Bitmap>()

    private val camera = object : CameraTriggerApi {
        override fun takePicture() {
            pictures++
        }
    }
    private val view = object : ScannerCameraView {
        override fun showScanner() {}
        override fun hideScanner() {}
    }
    /**
     * An anonymous subclass whose processBitmap only records the bitmap, so the test can count
     * finished photos.
     */
    private val viewModel = object : AutoTakeScannerCameraViewModelImpl(app, camera, view) {
        override fun processBitmap(bitmap: Bitmap) {
            processed += bitmap
        }
    }

    /**
     * Sends one reading, in x, y, z order, to every listener registered for the accelerometer.
     * 9.81 on z is gravity alone, as for a phone held still; 14 is a jolt.
     */
    private fun accelerate(vararg values: Float) = shadowOf(sensorManager).sendSensorEventToListeners(
        SensorEventBuilder.newBuilder().setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(values).build()
    )

    @Test
    fun aStillPhoneTakesOnePictureAtATime() {
        viewModel.enableAutoTake()
        accelerate(0f, 0f, 9.81f)
        // Real time passes here rather than looper time; the count is checked only after the next
        // still reading has arrived.
        Thread.sleep(1600)
        accelerate(0f, 0f, 9.81f)
        assertEquals(1, pictures)

        // a shake, then stillness again: the first picture is still pending
        accelerate(0f, 0f, 14f)
        accelerate(0f, 0f, 9.81f)
        Thread.sleep(1600)
        accelerate(0f, 0f, 9.81f)
        // Still one: no second picture is taken while the first has not yet been handed to
        // onPhotoFinished.
        assertEquals(1, pictures)

        // Finishing the photo passes its bitmap to processBitmap, after which stillness can
        // trigger the next picture.
        viewModel.onPhotoFinished(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        assertEquals(1, processed.size)
        accelerate(0f, 0f, 14f)
        accelerate(0f, 0f, 9.81f)
        Thread.sleep(1600)
        accelerate(0f, 0f, 9.81f)
        assertEquals(2, pictures)

        // paused: nothing is taken
        viewModel.onPause()
        // After onPause, a long still period followed by a reading takes nothing.
        Thread.sleep(1600)
        accelerate(0f, 0f, 9.81f)
        assertEquals(2, pictures)
    }
}
