/*
 * Reads a tenant's blocking codes; the blockingType filter is fixed in the path, so only
 * PageAccess codes are requested.
 */
package cz.mitalor.feature.globalapi.data.datasource.remote

import cz.mitalor.feature.globalapi.data.entity.remote.bloking.BlockingCodeListEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface BlockingCodesApi {

    @GET("blockingCodes?blockingType=PageAccess")
    fun getMarketBlockingCodes(
        @Header("x-tenant-context") tenantCode: String
    ): Single<BlockingCodeListEntity>
}
