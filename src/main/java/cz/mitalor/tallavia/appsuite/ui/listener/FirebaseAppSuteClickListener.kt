/*
 * Handles app suite clicks by sharing one specific app through a Firebase dynamic link and passing
 * every other action to a delegate. The delegate and the link use case are both built lazily, on
 * first access through the delegate and createDynamicLinkUseCase getters. The delegate adds
 * analytics only when an AnalyticsEventListener was supplied.
 */
package cz.mitalor.tallavia.appsuite.ui.listener

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel
import cz.mitalor.tallavia.appsuite.domain.usecase.CreateDynamicLinkUseCase
import cz.mitalor.tallavia.appsuite.domain.usecase.CreateFirebaseDynamicLinkUseCase

class FirebaseAppSuteClickListener(
    private val context: Context,
    private val linkConfig: LinkConfig,
    private val firebaseDynamicLinksInstance: FirebaseDynamicLinks,
    private val analyticsEventListener: AnalyticsEventListener?
) : AppSuiteClickListener {

    /**
     * Passed whole to CreateFirebaseDynamicLinkUseCase when the use case is first created.
     */
    data class LinkConfig(
        val sponsorId: String,
        val dynamicLinkDomainUriPrefix: String,
        val shouldShortenDynamicLink: Boolean
    )

    /**
     * With a null analyticsEventListener, clicks fall back to the plain intents of
     * DefaultAppSuiteClickListener and no events are reported.
     */
    private val delegateListener = lazy<AppSuiteClickListener> {
        analyticsEventListener?.let { AnalyticsAppSuiteClickListener(context, it) }
            ?: DefaultAppSuiteClickListener(context)
    }

    private val createLinkUseCase = lazy<CreateDynamicLinkUseCase> {
        CreateFirebaseDynamicLinkUseCase(firebaseDynamicLinksInstance, linkConfig)
    }

    override fun onDownloadButtonClicked(packageId: String) {
        delegate.onDownloadButtonClicked(packageId)
    }

    override fun onOpenButtonClicked(packageId: String) {
        delegate.onOpenButtonClicked(packageId)
    }

    override fun onShareButtonClicked(model: AppSharedModel) {
        // The main app is shared via a dynamic link carrying the sponsor id
        if (model.androidId == "com.tallavia.tallavia") {
            // The callback receives the created link and builds the share intent from it. This
            // path reports LINK_WITH_SPONSOR_ID_CREATED rather than SHARE_BUTTON_EVENT.
            createDynamicLinkUseCase.executeAsync(model) { url: Uri ->
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND

                shareIntent.putExtra(Intent.EXTRA_TEXT, url.toString())
                shareIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                shareIntent.type = "text/plain"
                if (shareIntent.resolveActivity(context.packageManager) != null)
                    ContextCompat.startActivity(context, shareIntent, null)
                // This sits after the resolve check and runs whatever that check returns, so the
                // event is sent even when no app can take the share.
                analyticsEventListener?.onAnalyticsEvent(
                    AppSuiteEvent.LINK_WITH_SPONSOR_ID_CREATED, model.androidId
                )
            }
        } else {
            delegate.onShareButtonClicked(model)
        }

    }

    private val delegate get() = delegateListener.value
    private val createDynamicLinkUseCase: CreateDynamicLinkUseCase get() = createLinkUseCase.value
}
