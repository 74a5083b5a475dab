/*
 * Fetches the timestamp lazily: when the URL Single emits, it issues the GET through
 * SitecoreRequests and passes the response through unwrap, so a failure in either step ends the
 * Single.
 */
package cz.mitalor.oriflamebackend.api.request.sitecore

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.Timestamp
import io.reactivex.rxjava3.core.Single

class TimestampRequest(
    val url: Single<String>
) :
    RequestSingleInterface {
    override fun getSingle(): Single<Timestamp> =
        url.flatMap {
            RetrofitHelper.retrofit.create(SitecoreRequests::class.java).getTimestamp(it)
                .unwrap()
        }
}
