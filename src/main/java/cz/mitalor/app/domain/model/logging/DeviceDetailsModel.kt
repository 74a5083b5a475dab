/*
 * Describes the device and app for logs: callers pass the device id and app version, and the other
 * fields default from android.os.Build.
 */
package cz.mitalor.app.domain.model.logging

import android.os.Build

data class DeviceDetailsModel(
    val deviceId: String,
    val osVersion: String = Build.VERSION.RELEASE ?: "",
    val manufacturer: String = Build.MANUFACTURER ?: "",
    val brand: String = Build.BRAND ?: "",
    val device: String = Build.DEVICE ?: "",
    val model: String = Build.MODEL ?: "",
    val appVersionName: String,
    val appVersionCode: Int
)
