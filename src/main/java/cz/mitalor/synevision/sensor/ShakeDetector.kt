package cz.mitalor.synevision.sensor

import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The algorithm is as follows:
 * 1. We get the magnitude of the accelerometer readings from an accelerometer sensor
 * 2. When we get a reading that indicates a significant shake (i.e. >> g) after a quiet period has started, we notify
 *    the callback and reset the "no-shake-for-a-while" timing.
 * 3. Once we get a series of readings that for a reasonable time do not indicate a shake, we trigger a callback
 */
class ShakeDetector(context: Context, private val callback: ShakeDetectorCallback) : AccelerometerSensorCallback {

    private val accelerometerSensor: AccelerometerSensor =
            AccelerometerSensor(context, this)

    // ignores accelerometer updates if true
    private var paused = AtomicBoolean(true)

    // helps determine whether we have notified the client in this appearance of no-shake
    var shakeNotified = AtomicBoolean(false)

    // start of a time since when the shake did not occur
    private var quietStartMillis: Long? = null

    override fun onSensorChanged(acceleration: Double) {
        // if we're paused, there is nothing to do
        if (paused.get()) {
            return
        }

        if (isShakeAcceleration(acceleration)) {
            // we have detected a shake, clear state (if some of the conditions are not met, there is nothing we should remember
            // for future)
            if (quietStartMillis != null) {
                // Only a shake after at least one quiet reading is reported, so continuous shaking
                // gives one callback at most.
                callback.onShakeDetected()
                resetQuietState()
            }
        } else {
            // Set the starting quiet time, unless it is already set (we do not want e.g. 2 seconds of acceleration and 2 seconds of stability considered 4 seconds)
            val currentTimeMillis: Long = System.currentTimeMillis()
            if (quietStartMillis == null) {
                quietStartMillis = currentTimeMillis
            }

            // If there is no shake for a long time, make sure we have not notified the client yet, and trigger the callback
            // (note it is perfectly fine if we have not initialised quietStartMillis before, we are sure it is set
            // to now() if shake was not triggered above)
            val millis: Long? = quietStartMillis
            // At most one callback per quiet period, since shakeNotified is cleared only by a
            // reported shake or start(). With 100 ms sampling, quiet from t=0 fires on the first
            // reading at or after 1500 ms.
            if (millis != null && currentTimeMillis - millis >= 1500 && shakeNotified.compareAndSet(false, true)) {
                // Re-checked because stop() may have set paused after the check at the top.
                if (!paused.get()) {
                    callback.onNoShakeDetectedForSomeTime()
                }
            }
        }
    }

    fun start() {
        // Cleared before the sensor starts, so quiet time from before a stop() never counts.
        resetQuietState()
        accelerometerSensor.start()
        // Readings arriving before this point are still ignored as paused.
        paused.set(false)
    }

    fun stop() {
        accelerometerSensor.stop()
        paused.set(true)
    }

    private fun resetQuietState() {
        shakeNotified.set(false)
        quietStartMillis = null
    }

    private fun isShakeAcceleration(acc: Double): Boolean {
        // Threshold is 9.81 + 1.5 = 11.31: a magnitude of 11.4 is a shake, 11.2 is not.
        return acc - 9.81 > 1.5
    }
}
