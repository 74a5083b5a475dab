/*
 * Builds the profile-editing URL. It takes the first base URI emitted by the online URL source and
 * appends a fixed path.
 */
package cz.mitalor.feature.browser.domain.repository

import android.net.Uri
import cz.mitalor.app.domain.repository.OnlineUrlRepository
import io.reactivex.rxjava3.core.Single

internal class EditBrandPartnerProfileUrlRepositoryImpl(
    private val onlineUrlRepository: OnlineUrlRepository
) : EditBrandPartnerProfileUrlRepository {

    /**
     * firstOrError makes the Single fail if the source completes without emitting, and later
     * emissions are ignored.
     */
    override fun getUrl(): Single<String> = onlineUrlRepository.getOnlineBaseUri()
        .firstOrError()
        .map(::buildProfileUrl)

    companion object {
        // A base path of /app becomes /app/mypages/profile, and the segment is appended as given,
        // without re-encoding.
        private fun buildProfileUrl(it: Uri) = it
            .buildUpon()
            .appendEncodedPath("mypages/profile")
            .build()
            .toString()
    }
}
