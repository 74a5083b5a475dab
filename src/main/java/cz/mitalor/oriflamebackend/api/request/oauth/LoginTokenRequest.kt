/*
 * Fetches a login token by posting the given fields to a caller-supplied URL through the injected
 * Retrofit instance. Replies with no body are turned into a wrong-credentials error before the
 * Response is unwrapped to its model.
 */
package cz.mitalor.oriflamebackend.api.request.oauth

import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.api.request.RequestSingleInterface
import cz.mitalor.oriflamebackend.api.request.unwrap
import cz.mitalor.oriflamebackend.model.oauth.LoginTokenResponseModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.create

class LoginTokenRequest(
    private val loginTokenUrl: String,
    private val retrofit: Retrofit,
    private val fields: Map<String, String>
) : RequestSingleInterface {

    private object ModelIdentity : (LoginTokenResponseModel) -> LoginTokenResponseModel {
        override fun invoke(model: LoginTokenResponseModel): LoginTokenResponseModel = model
    }

    private object ResponseValidator : (Response<LoginTokenResponseModel>) -> Response<LoginTokenResponseModel> {
        override fun invoke(response: Response<LoginTokenResponseModel>): Response<LoginTokenResponseModel> =
            if (response.body() == null)
                /**
                 * Retrofit leaves body() null for every non-2xx status, so any failed status ends
                 * here. Because it is thrown inside map, RxJava delivers it to the subscriber as
                 * an error.
                 */
                throw WrongLoginCredentialsError()
            else response

    }

    override fun getSingle(): Single<LoginTokenResponseModel> =
        retrofit.create<OAuthRequests>()
            .getLoginToken(loginTokenUrl, fields)
            .map(ResponseValidator)
            .unwrap()
            .map(ModelIdentity)

}
