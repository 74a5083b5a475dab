/*
 * Fetches a customer profile after the URL Single emits, mapping the HTTP status to errors before
 * the body is read: 404 gives UserNotFoundException, other codes from 400 to 600 give ServerError
 * with the error body text, and unwrap then fails with ServerError on a null body.
 */
package cz.mitalor.oriflamebackend.api.request.customers

import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.account.exception.UserNotFoundException
import cz.mitalor.oriflamebackend.model.customers.Profile
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import retrofit2.Retrofit
import retrofit2.create

internal class GetCustomerProfileRequest(
    private val url: Single<String>,
    private val retrofit: Retrofit
) : RequestSingleInterface {
    override fun getSingle(): Single<Profile> = url
        .flatMap { url ->
            retrofit.create<CustomersRequests>()
                .getCustomersProfile(url)
                .map { response ->
                    when (response.code()) {
                        // This branch must come before the range branch, because when picks the
                        // first match and 404 also falls in 400..600.
                        HTTP_NOT_FOUND -> throw UserNotFoundException()

                        in 400..600 -> {
                            throw ServerError(response.errorBody()?.string())
                        }
                    }
                    response
                }
                .unwrap()
        }
}
