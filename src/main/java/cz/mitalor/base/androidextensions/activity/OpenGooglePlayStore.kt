package cz.mitalor.base.androidextensions.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens Google Play Store with appId parsed from URL.
 *
 * @param url of Google Play Store app.
 *
 * @return true if appId was parsed and call on native or web app did not fail else false.
 */
fun Activity.openGooglePlayStoreUrl(url: String): Boolean {
    // Captures the id value up to the first character other than a letter, digit, dot, hyphen or
    // underscore, e.g. "...?id=a.b_c&hl=en" gives "a.b_c".
    val result = Regex("^.*id=([A-Za-z0-9.\\-_]+).*").matchEntire(url)
    if (result == null || result.groups.size != 2) return false
    return openGooglePlayStoreWithAppId(result.groupValues[1])
}

/**
 * Opens Google Play Store with appId.
 *
 * @param appId of app.
 *
 * @return true if call on native or web app did not fail else false.
 */
fun Activity.openGooglePlayStoreWithAppId(appId: String): Boolean {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appId")))
    } catch (e: ActivityNotFoundException) {
        openUrl("https://play.google.com/store/apps/details?id=$appId")
    } catch (ignored: Throwable) {
        return false
    }
    return true
}
