/*
 * Fetches market settings lazily: once the URL Single emits, it sends the GET with the given
 * headers, passes the response through unwrap and maps the entity to a SettingsModel with
 * SitecoreSettingsMapper.
 */
package cz.mitalor.oriflamebackend.api.request.sitecore

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.sitecore.SettingsModel
import cz.mitalor.oriflamebackend.util.SitecoreSettingsMapper
import io.reactivex.rxjava3.core.Single

class SettingsValuesRequest(
    val url: Single<String>,
    val headers: Map<String, String>
) :
    RequestSingleInterface {
    override fun getSingle(): Single<SettingsModel> =
        url.flatMap {
            // A new SitecoreRequests proxy is created on every subscription, and an error from the
            // URL Single, the call or the mapper ends the returned Single.
            RetrofitHelper.retrofit.create(SitecoreRequests::class.java).getMarketSettings(it, headers)
                .unwrap()
                .map { settingsEntity -> SitecoreSettingsMapper.mapSettings(settingsEntity) }
        }
}
