/*
 * Supplies display size and rotation; Camera1 reads the rotation to orient the preview.
 */
package cz.mitalor.synevision.camera

import android.graphics.Point

interface CameraDisplayCallback {
    val displaySize: Point
    val displayRotation: Int
}
