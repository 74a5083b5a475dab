/*
 * Pairs the backend's default identity URL with its identity API URL in an IdentityUrlModel. The
 * URL interactor is fetched again on every get call, so the model reflects the library's current
 * interactor.
 */
package cz.mitalor.feature.initial.screens.data.usecase

import cz.mitalor.feature.initial.screens.domain.model.IdentityUrlModel
import cz.mitalor.feature.initial.screens.domain.usecase.GetIdentityUrlUseCase
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary

class GetIdentityUrlUseCaseImpl(
    private val backendLibrary: TallaviaBackendLibrary
) : GetIdentityUrlUseCase {

    override fun get(): IdentityUrlModel {
        val interactor = backendLibrary.getUrlInteractor()
        return IdentityUrlModel(
            interactor.getDefaultIdentityUrl(),
            interactor.getIdentityApiUrl()
        )
    }
}
