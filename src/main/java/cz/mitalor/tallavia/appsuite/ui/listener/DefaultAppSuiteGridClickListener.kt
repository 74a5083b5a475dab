/*
 * Sends a grid tap to DefaultAppSuiteClickListener's open or download handler. The choice depends
 * on whether the package manager returns a launch intent for the app's androidId.
 */
package cz.mitalor.tallavia.appsuite.ui.listener

import android.content.Context
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel

/**
 * A tapped app opens when it is installed, otherwise its store page opens.
 */
class DefaultAppSuiteGridClickListener(private val context: Context) : AppSuiteGridClickListener {
    private val defaultListener = DefaultAppSuiteClickListener(context)

    override fun onAppClicked(model: AppSharedModel) {
        // An installed app without a launchable activity also takes the download path.
        if (context.packageManager.getLaunchIntentForPackage(model.androidId) != null) {
            defaultListener.onOpenButtonClicked(model.androidId)
        } else {
            defaultListener.onDownloadButtonClicked(model.androidId)
        }
    }
}
