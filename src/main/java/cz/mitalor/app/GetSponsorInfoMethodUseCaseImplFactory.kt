/*
 * Assembles a GetSponsorInfoMethodUseCaseImpl for Koin from two repositories that live in other
 * feature packages: SponsorIdRepository and AAPersonalBeautyStoreRepository.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.usecase.GetSponsorInfoMethodUseCaseImpl
import cz.mitalor.feature.aa.webview.domain.repository.SponsorIdRepository
import cz.mitalor.feature.personalbeautystore.domain.repository.AAPersonalBeautyStoreRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class GetSponsorInfoMethodUseCaseImplFactory :
    Function2<Scope, ParametersHolder, GetSponsorInfoMethodUseCaseImpl> {
    /**
     * Both repositories are looked up in the scope Koin passes at resolution time. Each must be
     * defined there or in a scope it can reach, or scope.get throws.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetSponsorInfoMethodUseCaseImpl =
        GetSponsorInfoMethodUseCaseImpl(
            scope.get<SponsorIdRepository>(),
            scope.get<AAPersonalBeautyStoreRepository>()
        )
}
