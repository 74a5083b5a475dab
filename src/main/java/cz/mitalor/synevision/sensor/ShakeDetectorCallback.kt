/*
 * Reports detected shakes and stretches of time with no shake.
 */
package cz.mitalor.synevision.sensor

interface ShakeDetectorCallback {
    fun onShakeDetected()

    fun onNoShakeDetectedForSomeTime()
}
