/*
 * Fetches the My Page links for a tenant as one Single, with Accept-Language passed through so the
 * server can pick the language of the reply.
 */
package cz.mitalor.feature.globalapi.data.datasource.remote

import cz.mitalor.feature.globalapi.data.entity.remote.applications.MyPageLinksApiEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface ApplicationsApi {

    @GET("applications/oriflameapp/myPage")
    fun getMyPageLinks(
        @Header("x-tenant-context") tenantCode: String,
        @Header("Accept-Language") language: String
    ): Single<MyPageLinksApiEntity>
}
