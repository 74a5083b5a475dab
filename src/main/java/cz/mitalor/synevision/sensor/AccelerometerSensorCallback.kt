/*
 * Receives one acceleration magnitude per accelerometer event from AccelerometerSensor.
 */
package cz.mitalor.synevision.sensor

interface AccelerometerSensorCallback {
    fun onSensorChanged(acceleration: Double)
}
