/*
 * Fetches the app suite configuration once the URL Single emits, sending the headers fixed at
 * construction with each request. An error from the URL Single is emitted without any request
 * being made.
 */
package cz.mitalor.oriflamebackend.api.request.sitecore

import cz.mitalor.oriflamebackend.api.RetrofitHelper
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel
import io.reactivex.rxjava3.core.Single
import retrofit2.create

class AppSuiteConfigRequest(
    private val url: Single<String>,
    private val headers: Map<String, String>
) : RequestSingleInterface {

    override fun getSingle(): Single<AppSuiteModel> = url.flatMap {
        RetrofitHelper.retrofit.create<SitecoreRequests>()
            .getAppSuiteConfig(it, headers)
            .unwrap()
    }
}
