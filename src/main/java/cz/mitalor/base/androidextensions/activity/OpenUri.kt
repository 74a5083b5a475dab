package cz.mitalor.base.androidextensions.activity

import android.app.Activity
import android.net.Uri
import cz.mitalor.base.androidextensions.uri.toActionViewIntent

/**
 * Opens [uri] with [Intent.ACTION_VIEW] in app, that is able to handle it.
 */
fun Activity.openUri(uri: Uri) {
    // startActivity throws ActivityNotFoundException when no app handles the URI.
    startActivity(uri.toActionViewIntent())
}

/**
 * Fixes URL by adding "http://" scheme if no "http://" or "https://" is present.
 *
 * @receiver [String] representing target URL.
 *
 * @return [String] representing fixed URL.
 */
fun String.addHttpSchemeIfMissing() = if (!startsWith("http://") && !startsWith("https://")) "http://$this" else this

/**
 * Opens [url] with [Intent.ACTION_VIEW] in app, that is able to handle it.
 *
 * @param url URL to be opened.
 * @param fixUrlIfNeeded whether "http://" scheme is added to [url] when missing.
 */
fun Activity.openUrl(
    url: String,
    fixUrlIfNeeded: Boolean = false
) {
    // With fixUrlIfNeeded false, a string without a scheme is parsed and passed on unchanged.
    Uri.parse(if (fixUrlIfNeeded) url.addHttpSchemeIfMissing() else url)
        .let { openUri(it) }
}
