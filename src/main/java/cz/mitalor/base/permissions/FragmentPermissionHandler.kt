package cz.mitalor.base.permissions

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

/**
 * [FragmentPermissionHandler] is simple implementation of [PermissionHandler]
 * that uses [Fragment] as parameter
 *
 * @property context [Context] used for some calls to [PermissionUtils]
 * @property fragment [Fragment] used to provide permission info for permission to be asked
 */
class FragmentPermissionHandler(
    private val context: Context,
    private val fragment: Fragment
) : PermissionHandler {

    /**
     * Uses the context captured at construction rather than the fragment, both for the check and
     * for the stored flags.
     */
    override fun checkSelfPermission(permission: String) =
        ContextCompat.checkSelfPermission(context, permission)

    override fun neverAskAgainSelected(permission: String) =
        PermissionUtils.neverAskAgainSelected(fragment, permission)

    override fun requestPermissions(permissions: Array<out String>, requestCode: Int) {
        // Requesting through the fragment routes the result to the fragment's
        // onRequestPermissionsResult, which must forward it to the manager.
        fragment.requestPermissions(permissions, requestCode)
    }

    /**
     * Flags live in the same preferences file the activity handler uses, so both handlers read one
     * flag per permission.
     */
    override fun setShouldShowStatus(permission: String) =
        PermissionUtils.setShouldShowStatus(context, permission)

    override fun shouldShowRequestPermissionRationale(permission: String) =
        fragment.shouldShowRequestPermissionRationale(permission)
}
