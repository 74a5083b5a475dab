package cz.mitalor.base.permissions

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * [ActivityPermissionHandler] is simple implementation of [PermissionHandler]
 * that uses [Activity] as parameter
 *
 * @property activity [Activity] to use for all calls to PermissionUtils
 */
class ActivityPermissionHandler(private val activity: Activity) : PermissionHandler {
    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED as an Int.
     */
    override fun checkSelfPermission(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission)

    /**
     * Compares the stored flag with the activity's current rationale state.
     */
    override fun neverAskAgainSelected(permission: String) =
        PermissionUtils.neverAskAgainSelected(activity, permission)

    override fun requestPermissions(permissions: Array<out String>, requestCode: Int) {
        // The result arrives in the activity's onRequestPermissionsResult under this requestCode
        // and has to be forwarded to the manager.
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /**
     * Persists the denial flag under the permission name.
     */
    override fun setShouldShowStatus(permission: String) =
        PermissionUtils.setShouldShowStatus(activity, permission)

    override fun shouldShowRequestPermissionRationale(permission: String) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
