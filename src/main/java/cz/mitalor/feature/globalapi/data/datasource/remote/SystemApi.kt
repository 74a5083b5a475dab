/*
 * Looks up tenant-specific server endpoints: the online endpoint, which also takes an
 * Accept-Language header, and the identity server endpoints. Each call emits the parsed entity
 * once or fails.
 */
package cz.mitalor.feature.globalapi.data.datasource.remote

import cz.mitalor.feature.globalapi.data.entity.remote.system.IdentityServerEndpointsEntity
import cz.mitalor.feature.globalapi.data.entity.remote.system.OnlineEndpointEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface SystemApi {

    @GET("system/endpoints/online")
    fun getOnlineUrl(
        @Header("x-tenant-context") tenantCode: String,
        @Header("Accept-Language") locale: String
    ): Single<OnlineEndpointEntity>

    @GET("system/endpoints/identityServer")
    fun getIdentitySeverUrl(
        @Header("x-tenant-context") tenantCode: String
    ): Single<IdentityServerEndpointsEntity>
}
