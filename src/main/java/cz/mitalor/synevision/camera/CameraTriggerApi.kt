/*
 * Single entry point that starts a photo capture.
 */
package cz.mitalor.synevision.camera

interface CameraTriggerApi {
    fun takePicture()
}
