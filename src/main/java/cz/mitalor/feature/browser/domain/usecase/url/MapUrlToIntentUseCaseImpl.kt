/*
 * Turns a URL that is handed off to another app into a launchable Intent. Mail and phone links
 * become SENDTO and DIAL intents. A few app schemes go to the installed app or, failing that, to
 * its Play Store page. Everything else is parsed as an intent URI, restricted and checked against
 * the PackageManager. The Context is fetched through the supplied lambda each time the package
 * manager is needed.
 */
package cz.mitalor.feature.browser.domain.usecase.url

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_DIAL
import android.content.Intent.ACTION_SENDTO
import android.content.Intent.ACTION_VIEW
import android.content.Intent.URI_INTENT_SCHEME
import android.content.Intent.parseUri
import android.content.pm.PackageManager
import android.net.Uri
import java.net.URISyntaxException

class MapUrlToIntentUseCaseImpl(
    private val getContext: () -> Context
) : MapUrlToIntentUseCase {

    override fun map(url: String): Intent {
        // Prefixes are checked in order and case-insensitively, so "TEL:123" becomes a dial
        // intent. "instagram.com" matches only when the string begins with that host, so a full
        // https address takes the parseUri path instead.
        return when {
            url.startsWith("mailto:", ignoreCase = true) -> Intent(ACTION_SENDTO, Uri.parse(url))
            url.startsWith("tel:", ignoreCase = true) -> Intent(ACTION_DIAL, Uri.parse(url))
            url.startsWith("fb://", ignoreCase = true) -> buildAppOrStoreIntent(url, "com.facebook.katana")
            url.startsWith("instagram.com", ignoreCase = true) -> buildAppOrStoreIntent(url, "com.instagram.android")
            url.startsWith("linkaja://", ignoreCase = true) -> buildAppOrStoreIntent(url, "com.telkom.mwallet")
            else -> parseUriToIntent(url)
        }
    }

    private fun buildAppOrStoreIntent(url: String, packageName: String): Intent {
        val packageManager = getContext().packageManager

        // A package that is not installed is treated like a disabled one
        val isAppEnabled = try {
            // Flag 0 requests no extra metadata, and an app that is installed but disabled also
            // gets the store link.
            packageManager.getApplicationInfo(packageName, 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }

        val finalUri = if (isAppEnabled) {
            Uri.parse(url)
        } else {
            Uri.parse("https://play.google.com/store/apps/details")
                .buildUpon()
                .appendQueryParameter("id", packageName)
                .build()
        }

        return Intent(ACTION_VIEW, finalUri)
    }

    /**
     * Parses the given URI to determine the target application to handle the URL by launching the
     * best-matching application specific activity that can handle the URL. If none is found,
     * falls back to the Google Play Store page of the intent's package, or to a plain view
     * intent for the URL when the intent names no package.
     */
    @Suppress("SwallowedException")
    private fun parseUriToIntent(url: String): Intent {
        val intent = try {
            // URI_INTENT_SCHEME parses intent: strings with their embedded extras, while other
            // URIs become a view intent carrying that data.
            parseUri(url, URI_INTENT_SCHEME)
        } catch (e: URISyntaxException) {
            // A malformed intent URI falls back to a plain view of the raw string rather than
            // throwing to the caller.
            return Intent(ACTION_VIEW, Uri.parse(url))
        }
        // Requiring BROWSABLE and clearing the explicit component and selector means only
        // activities that accept browsable links can match, and the URI cannot target a specific
        // component directly.
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.component = null
        intent.selector = null
        // resolveActivity returns null when no activity matches the intent.
        return if (intent.resolveActivity(getContext().packageManager) != null) {
            intent
        } else {
            // With no package named there is no store page to offer, so the raw URL is viewed
            // instead.
            if (intent.`package` == null) {
                Intent(ACTION_VIEW, Uri.parse(url))
            } else {
                Intent(
                    ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details")
                        .buildUpon()
                        .appendQueryParameter("id", intent.`package`)
                        .build()
                )
            }
        }
    }
}
