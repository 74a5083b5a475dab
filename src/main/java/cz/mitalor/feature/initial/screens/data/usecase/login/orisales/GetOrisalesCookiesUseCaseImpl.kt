/*
 * Logs into Orisales in two backend steps and combines the results into a web login model. The
 * first request sends the user's credentials for the selected market and returns cookies, a
 * session ID and a consultant number. The session ID then drives a second request, whose headers
 * are parsed into the auth cookie. Both cookie sets and the consultant number go into the result.
 */
package cz.mitalor.feature.initial.screens.data.usecase.login.orisales

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.ParseHeadersToCookieUseCase
import cz.mitalor.feature.initial.screens.domain.model.OrisalesWebLoginModel
import cz.mitalor.feature.initial.screens.domain.model.UserCredentials
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import io.reactivex.rxjava3.core.Single

/**
 * Gets cookies & consultant number for login into Orisales from the backend using [userCredentials] & market ID that user have set.
 *
 * @param backendLibrary library responsible for calling requests to backend
 * @param marketSelectionRepository module that handle choosing of market
 * @param parseHeadersToCookieUseCase module to parse cookies
 */
class GetOrisalesCookiesUseCaseImpl
    (
    private val backendLibrary: TallaviaBackendLibrary,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val parseHeadersToCookieUseCase: ParseHeadersToCookieUseCase
) : GetOrisalesCookiesUseCase {

    override fun getWebLoginModel(userCredentials: UserCredentials)
            : Single<OrisalesWebLoginModel> = marketSelectionRepository.getMarket().flatMap { market ->
        backendLibrary.orisalesLoginRequest(market.marketId, userCredentials.loginString, userCredentials.password)
            .flatMap { response ->
                if (response.isLoginFailedByBadCredentials || response.consultantNumber.isNullOrEmpty()) {
                    // Both a bad-credentials flag and a missing or empty consultant number are
                    // reported as wrong credentials. In either case the second request is never
                    // made.
                    Single.error(WrongLoginCredentialsError())
                } else {
                    // If cookiesList or jSessionId is null, requireNotNull throws inside the
                    // flatMap lambda, so the Single fails instead of going on.
                    val cookies = requireNotNull(response.cookiesList)
                    val jSessionId = requireNotNull(response.jSessionId)
                    backendLibrary.getOrisalesLoginCookies(market.marketId, jSessionId)
                        .map { headers ->
                        val orisalesCookies = parseHeadersToCookieUseCase.parse(cookies)
                        // The auth cookie comes from the second response's headers. The Orisales
                        // cookies come from the first login response.
                        val authCookie = parseHeadersToCookieUseCase.parse(headers)
                        // The consultant number was already checked as non-empty above, so the
                        // elvis fallback only satisfies its nullable type.
                        OrisalesWebLoginModel(
                            authCookie,
                            orisalesCookies,
                            response.consultantNumber ?: ""
                        )
                    }
                }
            }
    }
}
