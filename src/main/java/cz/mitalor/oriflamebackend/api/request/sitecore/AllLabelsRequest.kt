/*
 * Loads all labels from a URL that itself arrives asynchronously: the URL Single is subscribed
 * first, and its value is flat-mapped into the Sitecore labels call. If the URL Single fails, no
 * request is made and its error is emitted.
 */
package cz.mitalor.oriflamebackend.api.request.sitecore

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.labels.AllLabels
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import retrofit2.create

class AllLabelsRequest(private val url: Single<String>) :
    RequestSingleInterface {

    private object LabelsFetcher : (String) -> SingleSource<out AllLabels> {
        override fun invoke(url: String): SingleSource<out AllLabels> =
            RetrofitHelper.retrofit.create<SitecoreRequests>()
                .getLabels(url)
                .unwrap()
    }

    override fun getSingle(): Single<AllLabels> = url
        .flatMap(LabelsFetcher)
}
