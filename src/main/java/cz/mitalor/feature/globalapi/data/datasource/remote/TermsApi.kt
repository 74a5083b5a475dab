/*
 * Fetches the HTML content of one term for a tenant; the term id is a String that Retrofit
 * URL-encodes into the path.
 */
package cz.mitalor.feature.globalapi.data.datasource.remote

import cz.mitalor.feature.globalapi.data.entity.remote.terms.TermsContentApiEntity
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface TermsApi {
    @GET("terms/{termId}/html")
    fun getTerm(
        @Path("termId") termId: String,
        @Header("x-tenant-context") tenant: String,
    ): Single<TermsContentApiEntity>
}
