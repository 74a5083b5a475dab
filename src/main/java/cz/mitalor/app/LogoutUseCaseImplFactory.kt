/*
 * Wires a LogoutUseCaseImpl for Koin from eight dependencies spread across the app, auth, landing,
 * item and personal beauty store packages. These are three repositories, two other use cases and
 * three database objects. Every invocation resolves each dependency again from the given scope and
 * returns a new use case. Whether the dependencies themselves are shared instances is decided by
 * their own definitions.
 */
package cz.mitalor.app

import cz.mitalor.app.domain.repository.LastModuleRepository
import cz.mitalor.app.domain.usecase.DeselectMarketUseCase
import cz.mitalor.app.domain.usecase.LogoutUseCaseImpl
import cz.mitalor.app.domain.usecase.ReloadModulesAfterLogoutUseCase
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.feature.aa.landing.domain.repository.PersonalBeautyStoreSeenRepository
import cz.mitalor.feature.item.brand.data.database.BrandsDatabase
import cz.mitalor.feature.item.product.data.database.ProductsDatabase
import cz.mitalor.feature.personalbeautystore.data.database.PbsDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class LogoutUseCaseImplFactory :
    Function2<Scope, ParametersHolder, LogoutUseCaseImpl> {
    /**
     * Argument order must match LogoutUseCaseImpl's constructor. If any one of the eight
     * definitions is missing, scope.get throws and no instance is built.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): LogoutUseCaseImpl =
        LogoutUseCaseImpl(
            scope.get<LastModuleRepository>(),
            scope.get<DeselectMarketUseCase>(),
            scope.get<ReloadModulesAfterLogoutUseCase>(),
            scope.get<ProductsDatabase>(),
            scope.get<OAuthCredentialsRepository>(),
            scope.get<PersonalBeautyStoreSeenRepository>(),
            scope.get<BrandsDatabase>(),
            scope.get<PbsDatabase>()
        )
}
