/*
 * Fetches the identity login status using a Retrofit instance passed in by the caller, not the
 * shared one. A login marked closed is turned into an error, and an open one is emitted unchanged.
 */
package cz.mitalor.oriflamebackend.api.request.oauth

import cz.mitalor.oriflamebackend.api.error.LoginClosedError
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.oauth.IdentityLoginStatus
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit

class IdentityLoginStatusRequest(
    private val url: String,
    private val retrofit: Retrofit
) : RequestSingleInterface {

    override fun getSingle(): Single<IdentityLoginStatus> {
        return retrofit.create(OAuthRequests::class.java)
            .getIdentityLoginStatus(url)
            .unwrap()
            .map { status: IdentityLoginStatus ->
                if (status.closed) {
                    // Throwing inside map makes the Single fail with LoginClosedError carrying
                    // closedReason, so subscribers receive it through onError.
                    throw LoginClosedError(status.closedReason)
                }
                status
            }
    }
}
