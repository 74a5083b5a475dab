package cz.mitalor.base.permissions

import android.Manifest
import android.os.Build

/**
 * [LocationPermissionManager] is implementation of [PermissionManager]
 * used to request permissions for reading device location.
 *
 * @property precision used for requesting either coarse or fine location
 * @property requireBackgroundPermission used for specifying that access to location
 * should be granted for background in addition to fine or coarse foreground
 *
 * For additional parameter explanation see [CommonPermissionManager]
 */
class LocationPermissionManager(
    requestCode: Int,
    permissionsResultCallback: ((Boolean) -> Unit)?,
    private val precision: Precision,
    private val requireBackgroundPermission: Boolean
) :
    CommonPermissionManager(permissionsResultCallback, requestCode) {

    /**
     * Overrides [CommonPermissionManager.getPermissionList]
     */
    override fun getPermissionList(): Array<String> {
        // The foreground permission is always first in the array.
        val mainPermission = precision.permission
        // Background location is a separate permission only from API 29 (Q). Below that, only the
        // foreground permission is requested even when requireBackgroundPermission is true.
        return if (requireBackgroundPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            arrayOf(mainPermission, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        else
            arrayOf(mainPermission)
    }

    /**
     * [enum class Precision] represents two permissions used to request device location
     */
    enum class Precision(val permission: String) {
        COARSE(Manifest.permission.ACCESS_COARSE_LOCATION),
        FINE(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
