/*
 * Logs in to the sales web backend for the selected market and builds a web login model from the
 * result. The market id, login string and password go to the backend library's login request. A
 * bad-credentials flag, or a null or empty consultant number, fails the Single with
 * WrongLoginCredentialsError. Otherwise the returned cookie headers are parsed into cookies and
 * returned with the consultant number.
 */
package cz.mitalor.feature.initial.data.usecase.login.orisales

import cz.mitalor.app.domain.repository.MarketSelectionRepository
import cz.mitalor.app.domain.usecase.ParseHeadersToCookieUseCase
import cz.mitalor.feature.initial.screens.data.usecase.login.orisales.GetOrisalesCookiesUseCase
import cz.mitalor.feature.initial.screens.domain.model.OrisalesWebLoginModel
import cz.mitalor.feature.initial.screens.domain.model.UserCredentials
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import io.reactivex.rxjava3.core.Single

class GetOrisalesCookiesUseCaseImpl(
    private val backendLibrary: TallaviaBackendLibrary,
    private val marketSelectionRepository: MarketSelectionRepository,
    private val parseHeadersToCookieUseCase: ParseHeadersToCookieUseCase
) : GetOrisalesCookiesUseCase {

    override fun getWebLoginModel(userCredentials: UserCredentials): Single<OrisalesWebLoginModel> =
        marketSelectionRepository.getMarket().flatMap { market ->
            backendLibrary.orisalesLoginRequest(
                market.marketId,
                userCredentials.loginString,
                userCredentials.password
            ).map { orisalesCookiesModel ->
                if (orisalesCookiesModel.isLoginFailedByBadCredentials ||
                    orisalesCookiesModel.consultantNumber.isNullOrEmpty()
                ) {
                    throw WrongLoginCredentialsError()
                } else {
                    // A null cookiesList makes requireNotNull throw IllegalArgumentException,
                    // which becomes an error of the returned Single.
                    val cookies = parseHeadersToCookieUseCase.parse(
                        requireNotNull(orisalesCookiesModel.cookiesList)
                    )
                    // The check above ensures the consultant number is not empty, so the elvis
                    // fallback only satisfies the nullable type.
                    OrisalesWebLoginModel(
                        "",
                        cookies,
                        orisalesCookiesModel.consultantNumber ?: "",
                    )
                }
            }
        }
}
