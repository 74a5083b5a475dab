/*
 * Loads account info after the URL Single emits, and rejects accounts that may not proceed. The
 * status is checked before unwrap, so a 404 gives UserNotFoundException rather than a generic
 * ServerError, and other 4xx/5xx codes give ServerError with the error body. Only a non-null body
 * reaches the last map, which throws UserNotActivatedException when isAllowedToProceed is false.
 */
package cz.mitalor.oriflamebackend.api.request.eshop

import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.account.AccountInfoResponse
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import cz.mitalor.oriflamebackend.model.account.exception.UserNotFoundException
import io.reactivex.rxjava3.core.Single
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import retrofit2.Retrofit
import retrofit2.create

internal class AccountInfoRequest(
    private val url: Single<String>,
    private val retrofit: Retrofit
) : RequestSingleInterface {

    override fun getSingle(): Single<AccountInfoResponse> = url.flatMap { url ->
        retrofit.create<EshopRequests>()
            .getAccountInfoEC(url)
            .map { response ->
                when (response.code()) {
                    HTTP_NOT_FOUND -> throw UserNotFoundException()

                    in 400..600 -> {
                        throw ServerError(response.errorBody()?.string())
                    }
                }
                // Codes outside 400..600, such as 200 or 204, pass through here; a 204 then fails
                // in unwrap because Retrofit gives it a null body.
                response
            }
            .unwrap()
            .map { response ->
                if (!response.isAllowedToProceed()) {
                    throw UserNotActivatedException()
                }
                response
            }
    }
}
