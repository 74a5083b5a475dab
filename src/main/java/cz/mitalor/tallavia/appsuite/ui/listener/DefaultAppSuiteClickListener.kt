/*
 * Performs the app suite button actions with plain Android intents: it opens a store page,
 * launches an installed app, or shares a store link as text. Every intent gets
 * FLAG_ACTIVITY_NEW_TASK, because Android rejects an activity start from a non-Activity context
 * without it.
 */
package cz.mitalor.tallavia.appsuite.ui.listener

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel

class DefaultAppSuiteClickListener(private val context: Context) : AppSuiteClickListener {

    private fun openUri(uri: Uri) {
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        ContextCompat.startActivity(context, goToMarket, null)
    }

    override fun onDownloadButtonClicked(packageId: String) {
        // The market: scheme needs a store app to handle it. When none does, the
        // ActivityNotFoundException is caught and the https page of the same listing is opened
        // instead.
        try {
            openUri(Uri.parse("market://details?id=$packageId"))
        } catch (anfe: ActivityNotFoundException) {
            openUri(Uri.parse("https://play.google.com/store/apps/details?id=$packageId"))
        }
    }

    override fun onOpenButtonClicked(packageId: String) {
        val launchIntent: Intent? =
            context.packageManager.getLaunchIntentForPackage(packageId)
        // The intent is null when the package is not installed or has no launcher activity, and
        // the click then does nothing.
        launchIntent?.let {
            ContextCompat.startActivity(context, it, null)
        }
    }

    override fun onShareButtonClicked(model: AppSharedModel) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        val sharedUrl =
            "https://play.google.com/store/apps/details?id=${model.androidId}"
        shareIntent.putExtra(Intent.EXTRA_TEXT, sharedUrl)
        shareIntent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK
        )
        shareIntent.type = "text/plain"
        // Checking for a handler first avoids ActivityNotFoundException when no app accepts
        // plain-text sends.
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            ContextCompat.startActivity(context, shareIntent, null)
        }
    }
}
