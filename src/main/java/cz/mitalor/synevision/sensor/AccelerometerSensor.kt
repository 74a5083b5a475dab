/*
 * Turns each accelerometer event into one acceleration magnitude and hands it to the callback.
 * start registers this listener with a 100 ms sampling period, stop unregisters it, and an atomic
 * flag makes repeated start or stop calls do nothing.
 */
package cz.mitalor.synevision.sensor

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.pow
import kotlin.math.sqrt

class AccelerometerSensor(
        context: Context,
        private val callback: AccelerometerSensorCallback
) : SensorEventListener {
    private val sensorManager  = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val sensor: Sensor = sensorManager!!.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val running = AtomicBoolean(false)

    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null) {
            // Euclidean norm of the three axes, so a device lying still, e.g. (0, 0, 9.81),
            // reports about 9.81.
            val acceleration = sqrt(
                    (event.values[0].toDouble().pow(2)) +
                    (event.values[1].toDouble().pow(2)) +
                    (event.values[2].toDouble().pow(2)))
            callback.onSensorChanged(acceleration)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // Do not care
    }

    fun start() {
        // compareAndSet lets only the first caller register, so the listener is never registered
        // twice.
        if (running.compareAndSet(false, true)) {
            // sampling period in microseconds
            sensorManager!!.registerListener(this, sensor, 100000)
        }
    }

    fun stop() {
        if (running.compareAndSet(true, false)) {
            sensorManager!!.unregisterListener(this)
        }
    }
}
