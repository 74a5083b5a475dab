/*
 * Turns the online base Uri into the campaigns endpoint address.
 */
package cz.mitalor.feature.mypage.data.datasource.remote

import android.net.Uri

object CampaignsUrlBuilder : (Uri) -> String {
    override fun invoke(uri: Uri): String {
        // Adds the path segments without re-encoding their slashes. For example, a base path /x
        // becomes /x/api/v2/campaigns.
        return uri.buildUpon()
            .appendEncodedPath("api/v2/campaigns")
            .build()
            .toString()
    }
}
