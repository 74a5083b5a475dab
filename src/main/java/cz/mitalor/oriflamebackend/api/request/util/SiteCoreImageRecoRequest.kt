/*
 * Loads image-recognition metadata for one catalogue page as an RxJava Single. On subscription it
 * reads the market, catalogue id and page id from the page information and builds the cloud reco
 * URL from them. It then requests that URL with the access token's auth header. The subscription
 * wrapper settles the Single with the metadata or the error.
 */
package cz.mitalor.oriflamebackend.api.request.util

import cz.mitalor.oriflamebackend.api.RequestHelper
import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.error.SiteCoreError
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.model.oauth.AccessToken
import cz.mitalor.oriflamebackend.model.sitecore.TallaviaSiteCoreMetadataResponse
import cz.mitalor.oriflamebackend.model.sitecore.PageInformation
import cz.mitalor.oriflamebackend.util.constants.ConstantsProvider
import cz.mitalor.oriflamebackend.util.rx.BaseSubscriptionWrapper
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.functions.Consumer

class SiteCoreImageRecoRequest internal constructor(
    private val pageInformation: PageInformation,
    private val accessToken: AccessToken,
    private val wrapper: BaseSubscriptionWrapper
) : RequestSingleInterface<TallaviaSiteCoreMetadataResponse> {

    override fun getSingle(): Single<TallaviaSiteCoreMetadataResponse> =
        Single.create { emitter -> makeRequest(emitter) }

    private fun makeRequest(emitter: SingleEmitter<TallaviaSiteCoreMetadataResponse>) {
        val market = pageInformation.market
        val catalogue = pageInformation.catalogueId
        val pageId = pageInformation.pageId

        // If any of the three identifiers is null, no URL can be built, so the Single fails with a
        // SiteCoreError and no request is made.
        if (market == null || catalogue == null || pageId == null) {
            emitter.onError(SiteCoreError())
            return
        }

        val url = ConstantsProvider.getInstance().getCloudRecoApiUrl(
            market,
            catalogue,
            pageId
        )
        // The ?. calls give a null response when RetrofitHelper.retrofit is null, and that value
        // is passed to the wrapper unchanged.
        val response =
            RetrofitHelper.retrofit?.create(UtilRequests::class.java)
                ?.getSiteCoreImageRecoResponse(
                    url,
                    RequestHelper.getAuthHeader(accessToken)
                )

        wrapper.subscribe(
            response,
            Consumer { metadata -> emitter.onSuccess(metadata) },
            Consumer { emitter.onError(it) }
        )
    }
}
