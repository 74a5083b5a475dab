/*
 * Reads the front-page banners for a tenant from a fixed application path, emitted once as a
 * Single.
 */
package cz.mitalor.feature.globalapi.data.datasource.remote

import cz.mitalor.feature.dashboard.data.entity.api.FrontPageBannersApiEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface DashboardApi {
    @GET("applications/tallaviaApp/frontPageBanners")
    fun getBanners(
        @Header("x-tenant-context") tenantCode: String,
    ): Single<FrontPageBannersApiEntity>
}
