/*
 * Builds the click listener for the app suite list once the customer profile is known. The
 * profile's consultant number becomes the sponsor id. The returned anonymous listener logs an
 * analytics event for each download, open or share click and then passes the click on. Download
 * and open clicks go to the default listener. A share click goes to a Firebase dynamic-link
 * listener only for the main app. Each call to get() creates new listeners and fetches the context
 * again.
 */
package cz.mitalor.feature.appsuitelist.domain.usecase

import android.content.Context

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

import cz.mitalor.app.domain.model.AppFlavor
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.feature.analytics.domain.model.EventOaAscActionDownload
import cz.mitalor.feature.analytics.domain.model.EventOaAscActionOpen
import cz.mitalor.feature.analytics.domain.model.EventOaAscActionShare
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel
import cz.mitalor.tallavia.appsuite.ui.listener.AppSuiteClickListener
import cz.mitalor.tallavia.appsuite.ui.listener.DefaultAppSuiteClickListener
import cz.mitalor.tallavia.appsuite.ui.listener.FirebaseAppSuteClickListener

import io.reactivex.rxjava3.core.Single

class GetAppSuiteClickListenerUseCaseImpl(
    private val getContext: () -> Context,
    private val appFlavor: AppFlavor,
    private val customerProfileRepository: CustomerProfileRepository,
) : GetAppSuiteClickListenerUseCase {

    /**
     * firstOrError uses only the first profile emitted, so later profile changes never reach a
     * listener that is already built. If the source completes without emitting, the Single fails
     * with NoSuchElementException and no listener is produced.
     */
    override fun get(): Single<AppSuiteClickListener> =
        customerProfileRepository
            .customerProfile
            .firstOrError()
            .map { it.consultantNumber.toString() }
            .map { consultantNumber ->
                val defaultListener = DefaultAppSuiteClickListener(getContext())

                // Because this is lazy, the Firebase listener and its FirebaseDynamicLinks
                // instance are created only when the main app is first shared. Later shares
                // through this listener reuse them.
                val firebaseListener = lazy {
                    // Only the STORE flavor asks for a shortened dynamic link; every other flavor
                    // passes false.
                    val isStoreMode = appFlavor == AppFlavor.STORE
                    FirebaseAppSuteClickListener(
                        context = getContext(),
                        linkConfig = FirebaseAppSuteClickListener.LinkConfig(
                            sponsorId = consultantNumber,
                            dynamicLinkDomainUriPrefix = BASE_URL,
                            shouldShortenDynamicLink = isStoreMode
                        ),
                        firebaseDynamicLinksInstance = FirebaseDynamicLinks.getInstance(),
                        null
                    )
                }

                object : AppSuiteClickListener {
                    override fun onDownloadButtonClicked(packageId: String) {
                        // Each handler logs its event before delegating, so the event is recorded
                        // even if the delegate then throws.
                        EventOaAscActionDownload(packageId).log()
                        defaultListener.onDownloadButtonClicked(packageId)
                    }

                    override fun onOpenButtonClicked(packageId: String) {
                        EventOaAscActionOpen(packageId).log()
                        defaultListener.onOpenButtonClicked(packageId)
                    }

                    override fun onShareButtonClicked(item: AppSharedModel) {
                        EventOaAscActionShare(item.androidId).log()
                        // The main app is shared through a Firebase dynamic link, all others through the default listener
                        if (item.androidId == APP_ID) {
                            firebaseListener.value.onShareButtonClicked(item)
                        } else {
                            defaultListener.onShareButtonClicked(item)
                        }
                    }
                }
            }

    companion object {
        /**
         * Used as the dynamic link domain prefix when the main app is shared.
         */
        private const val BASE_URL = "https://links.example/"
        /**
         * Compared with item.androidId in onShareButtonClicked; GetAppSuiteContainerUseCaseImpl
         * holds the same value.
         */
        private const val APP_ID = "com.tallavia.tallavia"
    }
}
