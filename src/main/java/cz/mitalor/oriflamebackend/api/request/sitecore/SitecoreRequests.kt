/*
 * Declares the Retrofit GET endpoints for Sitecore data; each takes its address through @Url, so
 * the caller supplies the target per call, and each wraps the raw Response in a Single for the
 * request classes to unwrap.
 */
package cz.mitalor.oriflamebackend.api.request.sitecore

import cz.mitalor.oriflamebackend.data.model.sitecore.SettingsEntity
import cz.mitalor.oriflamebackend.data.model.sitecore.VersionsModelEntity
import cz.mitalor.oriflamebackend.model.Timestamp
import cz.mitalor.oriflamebackend.model.appsuite.AppSuiteModel
import cz.mitalor.oriflamebackend.model.labels.AllLabels
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Url

interface SitecoreRequests {
    /**
     * Every entry of headerMap is sent as a request header; getLabels and getTimestamp take only
     * the URL.
     */
    @GET
    fun getMarketSettings(@Url url: String, @HeaderMap headerMap: Map<String, String>): Single<Response<SettingsEntity>>

    @GET
    fun getLabels(@Url url: String): Single<Response<AllLabels>>

    @GET
    fun getVersions(@Url url: String, @HeaderMap headerMap: Map<String, String>): Single<Response<VersionsModelEntity>>

    @GET
    fun getTimestamp(@Url url: String): Single<Response<Timestamp>>

    @GET
    fun getAppSuiteConfig(@Url url: String, @HeaderMap headerMap: Map<String, String>): Single<Response<AppSuiteModel>>
}
