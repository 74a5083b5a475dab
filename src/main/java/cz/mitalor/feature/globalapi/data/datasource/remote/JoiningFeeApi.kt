/*
 * Fetches the joining fee dialog content for a tenant; the path asks for HTML, which is returned
 * inside a JoiningFeeEntity.
 */
package cz.mitalor.feature.globalapi.data.datasource.remote

import cz.mitalor.feature.globalapi.data.entity.remote.joiningfee.JoiningFeeEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface JoiningFeeApi {

    @GET("joiningFeeDialog/html")
    fun getHtmlContent(
        @Header("x-tenant-context") tenantCode: String
    ): Single<JoiningFeeEntity>
}
