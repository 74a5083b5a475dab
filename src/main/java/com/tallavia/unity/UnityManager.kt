package com.tallavia.unity

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.widget.Toast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.unity3d.player.R
import java.util.Locale

/**
 * Manages the initialisation and handling processes of the Unity Activity
 * @param locale The device's locale
 * @param translations The translations mapping
 */
class UnityManager(
    private val locale: String,
    private val translations: Map<String, String>,
) {

    /**
     * Keys into the translations map. A missing key gives null, and that null is passed on as the
     * message or button label.
     */
    companion object {

        const val ERROR_AR_NO_SPACE_KEY = "error_ar_no_space_key"
        const val LBL_NO_WIFI_WARNING_KEY = "lbl_no_wifi_warning_key"
        const val ERROR_AR_NOT_SUPPORTED_KEY = "error_ar_not_supported_key"
        const val LBL_OK_KEY = "lbl_ok_key"
        const val LBL_CANCEL_KEY = "lbl_cancel_key"
        const val LBL_SHARE_KEY = "lbl_share_key"

        /**
         * The minimum storage space required in the device for downloading Unity assets.
         */
        private const val MIN_REQUIRED_SPACE_TO_DOWNLOAD_MB = 17.2

        /**
         * The number of bytes in a megabyte.
         */
        private const val MB_VAL = 1048576

        /**
         * The device must list at least one of these ABIs in Build.SUPPORTED_ABIS.
         */
        private val supportedAbis = listOf("arm64-v8a", "armeabi-v7a")

        /**
         * Displays a Toast message on the given [activity] with the specified [message].
         *
         * @param activity The activity from which the Toast message will be displayed.
         * @param message The message to be shown in the Toast.
         */
        private fun showToast(activity: Activity, message: String?) {
            // A null message is passed through to Toast.makeText unchanged.
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        }

        /**
         * Displays a Wi-Fi warning dialog with the specified [locale], [activity] and [successCallback].
         * The dialog presents a message indicating that Wi-Fi is not connected and proceeding with downloading may incur high costs.
         * The dialog includes positive and negative buttons, each with associated actions specified by the provided [successCallback].
         *
         * @param manager The [UnityManager] instance.
         * @param locale The device's locale.
         * @param activity The activity in which the dialog will be displayed.
         * @param successCallback The callback to be executed when the user clicks the positive button.
         */
        private fun showWifiWarningDialog(
            manager: UnityManager,
            locale: String,
            activity: Activity,
            successCallback: () -> Unit
        ) {
            // If the Wi-Fi warning translation is missing, the dialog has no message. The template
            // gets 17.2 as a Double, and its decimal separator follows the parsed locale.
            MaterialAlertDialogBuilder(activity, R.style.AlertDialogTheme)
                .setMessage(
                    manager.translations[LBL_NO_WIFI_WARNING_KEY]?.let {
                        String.format(
                            manager.parseLocale(locale),
                            it,
                            MIN_REQUIRED_SPACE_TO_DOWNLOAD_MB
                        )
                    }
                )
                .setPositiveButton(manager.translations[LBL_OK_KEY]) { dialog, which ->
                    onPositiveClick(successCallback, dialog, which)
                }

                .setNegativeButton(manager.translations[LBL_CANCEL_KEY]) { dialog, which ->
                    onNegativeClick(dialog, which)
                }
                .show()
        }

        /**
         * Handles the positive button click action in the Wi-Fi warning dialog.
         * Executes the provided [successCallback] function.
         *
         * @param successCallback The callback function to be executed when the positive button is clicked.
         * @param dialog The dialog interface.
         * @param which The identifier of the button that was clicked.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun onPositiveClick(
            successCallback: () -> Unit,
            dialog: DialogInterface,
            which: Int
        ) {
            successCallback.invoke()
        }

        /**
         * Handles the negative button click action in the Wi-Fi warning dialog.
         * Dismisses the dialog.
         *
         * @param dialog The dialog interface.
         * @param which The identifier of the button that was clicked.
         */
        @Suppress("UNUSED_PARAMETER")
        private fun onNegativeClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    /**
     * Checks whether Unity assets are downloaded or not.
     *
     * @param context The context.
     * @return `true` if the Unity assets are downloaded; `false` otherwise.
     */
    private fun isUnityAssetsDownloaded(context: Context): Boolean =
        PreferencesManager.areUnityAssetsDownloaded(context)

    /**
     * Checks whether there is enough available storage space to download Unity assets.
     *
     * Retrieves the available space in megabytes (MB) from the data directory using [Environment] and [StatFs].
     * Compares the available space with the minimum required space for downloading Unity assets ([MIN_REQUIRED_SPACE_TO_DOWNLOAD_MB]).
     *
     * @return `true` if there is enough available space; `false` otherwise.
     */
    private fun hasEnoughStorage(): Boolean =
        Environment
            .getDataDirectory()
            .absolutePath
            .let(::StatFs)
            .run { availableBytes / MB_VAL } > MIN_REQUIRED_SPACE_TO_DOWNLOAD_MB


    /**
     * Checks if the current device supports any of the supported application binary interfaces (ABIs).
     * The supported ABIs are defined in a list of [supportedAbis].
     *
     * @return `true` if the device supports any of the supported ABIs; `false` otherwise.
     */
    private fun isSupportedAbi(): Boolean = supportedAbis.any { it in Build.SUPPORTED_ABIS }


    /**
     * Checks and initiates processes based on Unity assets requirements
     * for specific [Activity] and user selected [locale] and starts the proper process for it.
     *
     * @param activity The current Android Activity.
     */
    fun checkRequirementsAndStart(activity: Activity) {
        // The ABI check comes first. Once assets are marked downloaded, the storage and Wi-Fi
        // checks are skipped entirely.
        when {
            !isSupportedAbi() -> showErrorMessage(activity, translations[ERROR_AR_NOT_SUPPORTED_KEY])
            !isUnityAssetsDownloaded(activity) -> when {
                // hasEnoughStorage divides the Long byte count by 1048576 using integer division
                // before comparing. With 17.9 MiB free it gets 17, and 17 > 17.2 is false, so at
                // least 18 MiB is needed.
                !hasEnoughStorage() -> showErrorMessage(
                    activity,
                    translations[ERROR_AR_NO_SPACE_KEY]?.let {
                        String.format(
                            parseLocale(locale),
                            it,
                            MIN_REQUIRED_SPACE_TO_DOWNLOAD_MB
                        )
                    }
                )
                // On Wi-Fi the screen opens directly. Otherwise the user must confirm in the
                // warning dialog first.
                isWifiConnected(activity) -> openRecordingScreen(activity)
                else -> showWifiWarning(activity, locale) { openRecordingScreen(activity) }
            }
            else -> openRecordingScreen(activity)
        }
    }

    /**
     * Checks if the device is currently connected to a Wi-Fi network.
     *
     * This function uses the ConnectivityManager to determine the active network capabilities
     * and checks if the network has transport type [NetworkCapabilities.TRANSPORT_WIFI].
     *
     * @param activity The current Android Activity.
     * @return `true` if the device is connected to a Wi-Fi network; `false` otherwise.
     */
    private fun isWifiConnected(activity: Activity): Boolean {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // From API 23 only the active network's transports are checked; a null network or null
        // capabilities gives false. Older versions ask for the Wi-Fi network info directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected ?: false
        }
    }

    /**
     * Parses the input [locale] string into a [Locale] object.
     * The input string is split using the '-' delimiter, and the resulting language and country code are used to create a [Locale] instance.
     * If the input string does not contain a hyphen, the default system locale is returned.
     * The default system locale is obtained using [Locale.getDefault].
     *
     * @param locale The input string representing the locale in the format "language-country" (e.g., "en-US" for English - United States).
     * @return The [Locale] object parsed from the input string, or the default system locale if the input string does not contain a hyphen.
     */
    private fun parseLocale(locale: String): Locale {
        // "en-US" gives Locale("en", "US"), and anything after a second hyphen is ignored. "en" or
        // an empty string splits into one part, so the default locale is used.
        return locale.split("-").let {
            if (it.size < 2) Locale.getDefault() else Locale(it[0], it[1])
        }
    }

    /**
     * Marks the Unity assets as downloaded in the shared preferences.
     *
     * @param context The context of the application.
     */
    private fun markAssetsDownloaded(context: Context) {
        PreferencesManager.saveUnityAssetsDownloaded(context, true)
    }

    /**
     * Shows a Wi-Fi warning dialog with the specified [locale] and [successCallback].
     * The dialog is presented using the provided [activity].
     *
     * @param activity The activity in which the dialog will be displayed.
     * @param locale The locale used for formatting messages in the dialog.
     * @param successCallback The callback to be executed when the positive button is clicked.
     */
    private fun showWifiWarning(
        activity: Activity,
        locale: String,
        successCallback: () -> Unit
    ) {
        // The dialog is built on the UI thread. If the caller is already on it, the block runs
        // immediately.
        activity.runOnUiThread { showWifiWarningDialog(this, locale, activity, successCallback) }
    }

    /**
     * Shows an error message using a Toast with the specified [message] on the given [activity].
     * The Toast is displayed on the UI thread of the provided activity.
     *
     * @param activity The activity from which the error message is shown.
     * @param message The error message to be displayed.
     */
    private fun showErrorMessage(activity: Activity, message: String?) {
        activity.runOnUiThread { showToast(activity, message) }
    }

    /**
     * Starts the [UnityRecordingActivity] on the specified [activity].
     * Marks the Unity assets as downloaded and adds the share translation key as an extra to the intent.
     *
     * @param activity The activity from which the recording screen is started.
     */
    private fun openRecordingScreen(activity: Activity) {
        // The flag is set on every open, including the Wi-Fi path, so later calls go straight to
        // the recording screen.
        markAssetsDownloaded(activity)
        // The share label extra is null when that translation is missing.
        activity.startActivity(
            Intent(activity, UnityRecordingActivity::class.java)
                .apply { putExtra(LBL_SHARE_KEY, translations[LBL_SHARE_KEY]) }
        )
    }
}
