/*
 * Resolves the URL Single, fetches the Sitecore versions entity with the given headers, unwraps
 * it, and maps its Android version values to a VersionsModel.
 */
package cz.mitalor.oriflamebackend.api.request.sitecore

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.data.model.sitecore.VersionsModelEntity
import cz.mitalor.oriflamebackend.domain.model.sitecore.VersionsModel
import io.reactivex.rxjava3.core.Single
import retrofit2.create

class AvailableVersionsRequest(
    private val url: Single<String>,
    private val headers: Map<String, String>
) : RequestSingleInterface {

    private object VersionsModelMapper : (VersionsModelEntity) -> VersionsModel {
        /**
         * A null items, versionsAndroid or values ends in IllegalStateException. Values that are
         * present can still fail inside toVersionsModel with a ServerError when latest or minimal
         * is missing.
         */
        override fun invoke(response: VersionsModelEntity): VersionsModel =
            response.items?.versionsAndroid?.values?.toVersionsModel()
                ?: throw IllegalStateException("Response is not valid")
    }

    override fun getSingle(): Single<VersionsModel> = url.flatMap {
        RetrofitHelper.retrofit.create<SitecoreRequests>()
            .getVersions(it, headers)
            .unwrap()
            .map(VersionsModelMapper)
    }
}
