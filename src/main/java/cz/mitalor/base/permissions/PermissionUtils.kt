package cz.mitalor.base.permissions

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.fragment.app.Fragment

/**
 * [PermissionUtils] class offers methods for more sophisticated permission handling including
 * handling callback of 'do not show permission dialog again'.
 * This provides means to ask the user to have the permission manually granted on app settings page.
 */
object PermissionUtils {

    fun getPermissionPrefs(context: Context): SharedPreferences {
        // One private preferences file holds every flag, keyed by permission name. Clearing app
        // data resets them.
        return context.getSharedPreferences(
            "PermissionUtils_permission_flags",
            Context.MODE_PRIVATE
        )
    }

    /**
     *
     * Native 'should show permission rationale' calls on activities do not provide information if user has
     * ticking "don't ask again" or not. I.e. one can't tell whether this is just before permission dialog is shown
     * for the first time or whether user already clicked "don't ask again".
     *
     * [getPermissionPrefs] provides "flags" saved to SharedPreferences to determine if the user clicked
     * checkbox that they don't want to see permission dialog again.
     *
     * In order for this to work, [setShouldShowStatus] is supposed to be called in Activity.onRequestPermissionsResult
     *
     * @param activity permission requester
     * @param permission requested permission
     * @return whether permission should be granted by the user on app settings page, because
     * user check "never ask again" checkbox
     */
    fun neverAskAgainSelected(activity: Activity, permission: String): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // True only after a denial was recorded through setShouldShowStatus. The default is
            // false.
            val prevShouldShowStatus = getStoredFlag(activity, permission)
            val currShouldShowStatus = activity.shouldShowRequestPermissionRationale(permission)
            // Never-ask-again is inferred from a mismatch. For example, stored flag true with
            // rationale false gives true. A permission never asked has flag false and rationale
            // false, which gives false.
            prevShouldShowStatus != currShouldShowStatus
        } else {
            // Below API 23 there is no runtime dialog to block, so the answer is false.
            false
        }
    }

    /**
     * Only true is ever written, and nothing here clears a flag, so a permission stays marked once
     * denied.
     */
    @SuppressLint("ApplySharedPref")
    /**
     * [setShouldShowStatus] sets permission flag in SharedPreferences
     *
     * @param context permission requester
     * @param permission requested permission
     */
    fun setShouldShowStatus(context: Context, permission: String) {
        // written synchronously with commit()
        getPermissionPrefs(context).edit().putBoolean(permission, true).commit()
    }

    /**
     * Says if "never ask again" is checked
     *
     * @param fragment permission requester used to get context
     * @param permission requested permission
     *
     * @return [Boolean] value that is true only when never ask again checkbox is checked
     */
    fun neverAskAgainSelected(fragment: Fragment, permission: String): Boolean {
        // Same check as the Activity overload, using the fragment's rationale and its context's
        // flags.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val prevShouldShowStatus = getStoredFlag(fragment.requireContext(), permission)
            val currShouldShowStatus = fragment.shouldShowRequestPermissionRationale(permission)
            prevShouldShowStatus != currShouldShowStatus
        } else {
            false
        }
    }

    fun getStoredFlag(context: Context, permission: String): Boolean {
        return getPermissionPrefs(context).getBoolean(permission, false)
    }
}
