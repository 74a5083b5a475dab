/*
 * Streams the online base URI as an Observable of Android Uri.
 */
package cz.mitalor.app.domain.repository

import android.net.Uri
import io.reactivex.rxjava3.core.Observable

interface OnlineUrlRepository {
    fun getOnlineBaseUri(): Observable<Uri>
}
