/*
 * Contract for fetching the online URL as a parsed Uri.
 */
package cz.mitalor.app.data.datasource.remote

import android.net.Uri
import io.reactivex.rxjava3.core.Single

interface OnlineUrlRemoteDataSource {
    fun getUrl(): Single<Uri>
}
