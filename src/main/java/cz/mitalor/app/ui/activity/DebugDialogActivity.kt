/*
 * Activity base that listens for device shakes and opens the feedback dialog after repeated
 * shaking. onCreate starts the shake detector with the sensor service and onDestroy stops it, so
 * hearShake runs only between those calls.
 */
package cz.mitalor.app.ui.activity

import android.content.Context
import android.hardware.SensorManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.squareup.seismic.ShakeDetector
import cz.mitalor.app.ui.fragment.FeedbackDialogFragment
import cz.mitalor.base.logger.Logger

open class DebugDialogActivity : AppCompatActivity(), ShakeDetector.Listener {

    lateinit var shakeDetector: ShakeDetector

    var shakeCount = 0
    var lastShakeTime = 0L
    val shakeWindowMillis = 10_000L // 10 seconds

    override fun hearShake() {
        shakeCount++

        if (lastShakeTime + shakeWindowMillis < System.currentTimeMillis()) {
            // the current shake opens a new window and counts as its first
            shakeCount = 1
            lastShakeTime = System.currentTimeMillis()
        }

        if (shakeCount % 5 == 0) {
            try {
                // Any failure while showing the dialog is logged instead of crashing the activity.
                FeedbackDialogFragment()
                    .show(supportFragmentManager, "feedback")
            } catch (e: Throwable) {
                Logger.e(e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager

        shakeDetector = ShakeDetector(this).apply {
            start(sensorManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        shakeDetector.stop()
    }
}
