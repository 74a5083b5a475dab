/*
 * Drives UnityManager.checkRequirementsAndStart on Robolectric activities whose ABI, free
 * data-directory space and active transport are set per case, then reads the latest toast, the
 * latest dialog and the next started activity. Messages come from the translations map, whose %.1f
 * placeholders receive the asset size. JUnit makes a fresh test instance per test method, so the
 * manager's state carries between calls only within one test, which the first test relies on.
 */
package com.tallavia.unity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import org.robolectric.shadows.ShadowToast

/** The device checks before the AR screen: ABI, free space for the assets, and the Wi-Fi warning. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UnityManagerTest {
    private val translations = mapOf(
        UnityManager.ERROR_AR_NOT_SUPPORTED_KEY to "AR není podporováno",
        UnityManager.ERROR_AR_NO_SPACE_KEY to "Potřebujete %.1f MB",
        UnityManager.LBL_NO_WIFI_WARNING_KEY to "Bez Wi-Fi stáhnete %.1f MB",
        UnityManager.LBL_OK_KEY to "OK",
        UnityManager.LBL_CANCEL_KEY to "Zrušit",
        UnityManager.LBL_SHARE_KEY to "Sdílet"
    )
    private val manager = UnityManager("cs-CZ", translations)

    private fun device(abi: String, freeMiB: Int, transport: Int): Activity {
        ShadowBuild.setSupportedAbis(arrayOf(abi))
        // ShadowStatFs blocks are 4096 bytes, so 256 blocks make one MiB: 18 gives 4608 free
        // blocks, 18 874 368 bytes, and the total of 1 shl 20 blocks is 4 GiB.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1 shl 20, freeMiB * 256, freeMiB * 256)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val connectivity = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        // The active network reports only this transport: cellular leads to the warning dialog,
        // Wi-Fi skips it.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        return activity
    }

    /**
     * Runs tasks posted to the main looper, so toasts and dialogs shown asynchronously exist
     * before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun offWifiTheWarningLeadsToTheRecordingScreenOnce() {
        val activity = device("arm64-v8a", 18, NetworkCapabilities.TRANSPORT_CELLULAR)
        manager.checkRequirementsAndStart(activity)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // 17,2 uses a decimal comma, the figure formatted for the manager's cs-CZ locale.
        assertEquals("Bez Wi-Fi stáhnete 17,2 MB", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Nothing starts until the warning is confirmed.
        assertNull(shadowOf(activity).nextStartedActivity)

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(UnityRecordingActivity::class.java.name, started.component?.className)
        // The share label reaches the recording screen as an extra under the same key.
        assertEquals("Sdílet", started.getStringExtra(UnityManager.LBL_SHARE_KEY))

        // the assets are marked downloaded: no storage or Wi-Fi check the next time
        val second = device("arm64-v8a", 1, NetworkCapabilities.TRANSPORT_CELLULAR)
        // With 1 MiB free and on cellular this would fail the storage check or warn, so an
        // immediate start shows both checks are skipped.
        manager.checkRequirementsAndStart(second)
        assertEquals(UnityRecordingActivity::class.java.name, shadowOf(second).nextStartedActivity.component?.className)
    }

    @Test
    fun unsupportedAbiLowStorageAndWifiBranches() {
        // Space and Wi-Fi are ample, so only the x86_64 ABI can cause the rejection.
        manager.checkRequirementsAndStart(device("x86_64", 100, NetworkCapabilities.TRANSPORT_WIFI))
        idle()
        assertEquals("AR není podporováno", ShadowToast.getTextOfLatestToast())

        // 17 MiB free is under 17.2 MB
        manager.checkRequirementsAndStart(device("armeabi-v7a", 17, NetworkCapabilities.TRANSPORT_WIFI))
        idle()
        // 18 MiB passes and 17 MiB fails, so the required size lies between 17 825 792 and 18 874
        // 368 bytes.
        assertEquals("Potřebujete 17,2 MB", ShadowToast.getTextOfLatestToast())

        val onWifi = device("armeabi-v7a", 18, NetworkCapabilities.TRANSPORT_WIFI)
        manager.checkRequirementsAndStart(onWifi)
        idle()
        // On Wi-Fi no warning dialog appears and the screen starts directly.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(UnityRecordingActivity::class.java.name, shadowOf(onWifi).nextStartedActivity.component?.className)
    }
}
