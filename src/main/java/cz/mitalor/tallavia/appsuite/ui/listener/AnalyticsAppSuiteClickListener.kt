/*
 * Adds analytics on top of the default click handling. Each button callback first runs the
 * matching action of a DefaultAppSuiteClickListener built from the same context, then reports an
 * AppSuiteEvent with the app's id to the supplied AnalyticsEventListener.
 */
package cz.mitalor.tallavia.appsuite.ui.listener

import android.content.Context
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel

class AnalyticsAppSuiteClickListener(context: Context,
                                     private val analyticsEventListener: AnalyticsEventListener) : AppSuiteClickListener {
    private val defaultListener = DefaultAppSuiteClickListener(context)

    /**
     * The action runs before the report, so an exception thrown while starting the activity means
     * no analytics event is sent.
     */
    override fun onDownloadButtonClicked(packageId: String) {
        defaultListener.onDownloadButtonClicked(packageId)
        analyticsEventListener.onAnalyticsEvent(AppSuiteEvent.DOWNLOAD_BUTTON_EVENT, packageId)
    }

    override fun onOpenButtonClicked(packageId: String) {
        defaultListener.onOpenButtonClicked(packageId)
        analyticsEventListener.onAnalyticsEvent(AppSuiteEvent.OPEN_BUTTON_EVENT, packageId)
    }

    override fun onShareButtonClicked(model: AppSharedModel) {
        defaultListener.onShareButtonClicked(model)
        analyticsEventListener.onAnalyticsEvent(AppSuiteEvent.SHARE_BUTTON_EVENT, model.androidId)
    }
}
