package com.tallavia.unity

import android.content.Context
import android.content.SharedPreferences

/**
 * A singleton object responsible for managing application preferences using the Shared Preferences API.
 */
object PreferencesManager {

    /**
     * Key used for storing the boolean value indicating whether Unity assets are downloaded or not.
     */
    private const val PREF_UNITY_ASSETS_DOWNLOADED = "pref_unity_assets_downloaded"

    /**
     * Retrieves the [SharedPreferences] object associated with the specified [context].
     *
     * @param context The context.
     * @return The [SharedPreferences] instance for the application.
     */
    private fun getPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("com.tallavia.unity.pref", Context.MODE_PRIVATE)

    /**
     * Checks whether Unity assets are downloaded or not.
     *
     * @param context The context.
     * @return `true` if the Unity assets are downloaded; `false` otherwise.
     */
    fun areUnityAssetsDownloaded(context: Context) =
        getPreferences(context).getBoolean(PREF_UNITY_ASSETS_DOWNLOADED, false)

    /**
     * Updates the state indicating whether Unity assets are downloaded or not.
     *
     * @param context The context.
     * @param value `true` if the Unity assets are downloaded; `false` otherwise; default is `true`.
     */
    fun saveUnityAssetsDownloaded(context: Context, value: Boolean = true) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following areUnityAssetsDownloaded call already sees the new value.
        getPreferences(context)
            .edit()
            .putBoolean(PREF_UNITY_ASSETS_DOWNLOADED, value)
            .apply()
    }
}
