/*
 * Drives LocationPermissionManager with request code 7, fine precision and the true flag,
 * recording the value its callback reports. With fine location already granted, the manager asks
 * only for background access. After a denial, the shadow package manager's rationale flag decides
 * between SHOW_RATIONALE and NEVER_ASK_AGAIN, and granting background access turns the result into
 * GRANTED.
 */
package cz.mitalor.base.permissions

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationPermissionManagerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val handler = activity.asPermissionHandler()
    private var result: Boolean? = null
    private val manager = LocationPermissionManager(7, { result = it }, LocationPermissionManager.Precision.FINE, true)
    private val fine = Manifest.permission.ACCESS_FINE_LOCATION
    private val background = Manifest.permission.ACCESS_BACKGROUND_LOCATION

    @Test
    fun grantedDeniedAndNeverAskAgain() {
        shadowOf(activity.application).grantPermissions(fine)
        assertEquals(PermissionManager.Result.REQUESTED, manager.requestPermission(handler))
        // Only the background permission that is still missing is requested.
        assertArrayEquals(arrayOf(background), shadowOf(activity).lastRequestedPermission.requestedPermissions)

        // A denial reported for request code 7 reaches the callback as false.
        manager.onRequestPermissionsResult(handler, 7, arrayOf(background), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertEquals(false, result)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(background, true)
        assertEquals(PermissionManager.Result.SHOW_RATIONALE, manager.requestPermission(handler))

        // After a denial, no rationale means the manager reports that asking again is not
        // possible.
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(background, false)
        assertEquals(PermissionManager.Result.NEVER_ASK_AGAIN, manager.requestPermission(handler))

        shadowOf(activity.application).grantPermissions(background)
        assertEquals(PermissionManager.Result.GRANTED, manager.requestPermission(handler))
    }
}
