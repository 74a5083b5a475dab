/*
 * Declares a read-only Uri and a read-only string url.
 */
package cz.mitalor.app.data.repository

import android.net.Uri

interface GlobalSitecoreUrlRepository {
    val uri: Uri
    val url: String
}
