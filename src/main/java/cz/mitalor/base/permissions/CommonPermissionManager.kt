package cz.mitalor.base.permissions

import android.content.pm.PackageManager

/**
 * [CommonPermissionManager] is meant to be base class for [PermissionManager]
 *
 *
 * @property permissionsResultCallback callback invoked with result of required permissions
 * @property permRequestCode request code used for permission request result
 */
abstract class CommonPermissionManager(
    val permissionsResultCallback: ((Boolean) -> Unit)?,
    private val permRequestCode: Int
) : PermissionManager {

    /**
     * [anyShouldShowRationale] invokes [PermissionHandler.shouldShowRequestPermissionRationale]
     * on permission handler passed as parameter for each permission in list
     * returned by [getPermissionList]
     *
     * @return [Boolean] value that is true when any permission should show rationale
     */
    fun anyShouldShowRationale(permissionHandler: PermissionHandler) =
        getPermissionList().any {
            permissionHandler.shouldShowRequestPermissionRationale(it)
        }

    /**
     * Overrides base [PermissionManager.forceRequestPermission]
     */
    override fun forceRequestPermission(permissionHandler: PermissionHandler) =
        permissionHandler.requestPermissions(
            getPermissionList().filter {
                // Only permissions that are still denied are requested. If every permission is
                // granted, the array is empty.
                permissionHandler.checkSelfPermission(it) == PackageManager.PERMISSION_DENIED
            }.toTypedArray(), permRequestCode
        )

    /**
     * Overrides base [PermissionManager.isPermissionGranted]
     */
    override fun isPermissionGranted(permissionHandler: PermissionHandler) =
        getPermissionList().all { permission ->
            permissionHandler.checkSelfPermission(permission) != PackageManager.PERMISSION_DENIED
        }

    /**
     * [neverAskAgainSet] invokes
     * [PermissionHandler.neverAskAgainSelected] on passed permission handler for each permission
     * in the list returned by [getPermissionList]
     *
     * @param permissionHandler [PermissionHandler] that is passed as argument through this code
     *
     * @return [Boolean] value that is true when any permission dialog never asked again flag is set
     *
     */
    fun neverAskAgainSet(permissionHandler: PermissionHandler): Boolean =
        getPermissionList().any { permissionHandler.neverAskAgainSelected(it) }

    /**
     * Overrides base [PermissionManager.onRequestPermissionsResult]
     */
    override fun onRequestPermissionsResult(
        permissionHandler: PermissionHandler,
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Results with other request codes are ignored, so each manager needs its own code.
        if (requestCode == permRequestCode) {
            // This assumes grantResults has an entry for each index of permissions.
            permissions.forEachIndexed { index, permission ->
                if (grantResults[index] != PackageManager.PERMISSION_GRANTED)
                    // Each refused permission is marked so that neverAskAgainSelected can later
                    // compare the stored flag with the live rationale state.
                    permissionHandler.setShouldShowStatus(permission)
            }
            val permIsGranted = if (grantResults.isEmpty()) isPermissionGranted(permissionHandler)
            else !grantResults.contains(PackageManager.PERMISSION_DENIED)

            // Called only for this manager's request code. With a null callback the result goes
            // nowhere.
            permissionsResultCallback?.invoke(permIsGranted)
        }
    }

    /**
     * [getPermissionList] returns list of permissions to be used with [PermissionHandler]
     *
     * @return Array<String> list of required permissions
     */
    abstract fun getPermissionList(): Array<String>

    /**
     * Overrides base [PermissionManager.requestPermission]
     */
    override fun requestPermission(permissionHandler: PermissionHandler): PermissionManager.Result {
        // The order sets precedence. A granted permission is never reported as blocked, and
        // NEVER_ASK_AGAIN wins over SHOW_RATIONALE.
        return when {
            isPermissionGranted(permissionHandler) -> PermissionManager.Result.GRANTED
            neverAskAgainSet(permissionHandler) -> PermissionManager.Result.NEVER_ASK_AGAIN
            anyShouldShowRationale(permissionHandler) -> PermissionManager.Result.SHOW_RATIONALE
            else -> {
                // Only here is the system dialog shown. Its outcome arrives later through
                // onRequestPermissionsResult.
                forceRequestPermission(permissionHandler)
                PermissionManager.Result.REQUESTED
            }
        }
    }
}
