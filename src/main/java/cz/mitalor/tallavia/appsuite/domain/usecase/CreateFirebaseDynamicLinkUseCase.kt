/*
 * Builds a Firebase dynamic link for sharing an app and hands its Uri to a callback. The link
 * points at a base page tagged with the sponsor id. It carries the app's iOS and Android ids plus
 * a preview image, title and description. It is shortened only when the link config asks for it.
 */
package cz.mitalor.tallavia.appsuite.domain.usecase

import android.net.Uri
import com.google.firebase.dynamiclinks.DynamicLink
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import cz.mitalor.tallavia.appsuite.data.model.AppSharedModel
import cz.mitalor.tallavia.appsuite.ui.listener.FirebaseAppSuteClickListener

internal class CreateFirebaseDynamicLinkUseCase(
    private val firebaseDynamicLinks: FirebaseDynamicLinks,
    private val linkConfig: FirebaseAppSuteClickListener.LinkConfig
) : CreateDynamicLinkUseCase {

    override fun executeAsync(data: AppSharedModel, onUrlBuilt: (Uri) -> Unit) {
        // Every shared app uses this same preview image, and a missing title or description is
        // sent as an empty string.
        val thumbnail = Uri.parse("https://media.brand.example/-/media/AnonymousAccessImages/12825065.ashx")
        val urlBuilder = firebaseDynamicLinks
            .createDynamicLink()
            .setDomainUriPrefix(linkConfig.dynamicLinkDomainUriPrefix)
            .setLink(buildConsultantLink())
            .setIosParameters(
                DynamicLink.IosParameters.Builder(data.iosId)
                    .setAppStoreId(data.iosAppStoreId).build()
            )
            .setAndroidParameters(
                DynamicLink.AndroidParameters.Builder(data.androidId).build()
            )
            .setSocialMetaTagParameters(
                DynamicLink.SocialMetaTagParameters.Builder()
                    .setImageUrl(thumbnail)
                    .setTitle(data.dynamicLinkTitle ?: "")
                    .setDescription(data.dynamicLinkDescription ?: "")
                    .build())

        // Without shortening, onUrlBuilt runs before executeAsync returns. With it, the call comes
        // later from the task listener.
        if (linkConfig.shouldShortenDynamicLink) {
            urlBuilder.buildShortDynamicLink()
                .addOnCompleteListener {
                    // A failed task and a success without a short link both take the long-link
                    // branch, so onUrlBuilt runs once either way.
                    val result = if (it.isSuccessful) it.result else null
                    // Falls back to the long link when no short link could be created
                    if (result?.shortLink == null) {
                        onUrlBuilt(urlBuilder.buildDynamicLink().uri)
                    }
                    result?.shortLink?.let { uri -> onUrlBuilt(uri) }
                }
        } else {
            onUrlBuilt(urlBuilder.buildDynamicLink().uri)
        }
    }

    /**
     * For example, sponsorId 123 yields the base link with ?consultantNumber=123 appended.
     */
    private fun buildConsultantLink(): Uri {
        return Uri.parse(URI_LINK)
            .buildUpon()
            .appendQueryParameter("consultantNumber", linkConfig.sponsorId)
            .build()
    }

    companion object {
        private const val URI_LINK = "https://www.brand.example/"
    }
}
