/*
 * Declares the Koin bindings for this feature: a brand partner URL repository and the use case for
 * the registration screen content. The repository is registered as a factory of its implementation
 * and can also be resolved as BrandPartnerUrlRepository, which the use case factory then requests.
 * Both bindings are factories, so every resolution builds a new instance.
 */
package cz.mitalor.feature.twotab

import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.LegacyStringRepository
import cz.mitalor.app.domain.repository.MarketSettingsRepository
import cz.mitalor.feature.twotab.domain.repository.BrandPartnerUrlRepositoryImpl
import cz.mitalor.feature.twotab.domain.usecase.GetECRegistrationScreenContentUseCaseImpl
import cz.mitalor.feature.twotab.register.domain.repository.BrandPartnerUrlRepository
import cz.mitalor.feature.twotab.register.domain.usecase.GetECRegistrationScreenContentUseCase

import org.koin.core.definition.BeanDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TwotabModuleDefinition : Function1<Module, Unit> {
    override operator fun invoke(module: Module): Unit = module.run {
        // factoryOf resolves the implementation's constructor arguments from the container on
        // every request.
        factoryOf(::BrandPartnerUrlRepositoryImpl, SecondaryTypeBinder)
        factory(definition = GetECRegistrationScreenContentFactory)
    }

    // Also registers the implementation under its repository interface
    private object SecondaryTypeBinder : Function1<BeanDefinition<BrandPartnerUrlRepositoryImpl>,
            Unit> {
        override operator fun invoke(definition: BeanDefinition<BrandPartnerUrlRepositoryImpl>): Unit = definition.run {
            // Without this, get<BrandPartnerUrlRepository>() in the use case factory would find no
            // definition.
            secondaryTypes += BrandPartnerUrlRepository::class
        }
    }

    private object GetECRegistrationScreenContentFactory : Function2<Scope, ParametersHolder,
            GetECRegistrationScreenContentUseCase> {
        override operator fun invoke(
            scope: Scope,
            parameters: ParametersHolder,
        ): GetECRegistrationScreenContentUseCase = scope.run {
            // All four repositories are resolved from the requesting scope. Koin throws if any of
            // them has no definition in a loaded module.
            GetECRegistrationScreenContentUseCaseImpl(
                legacyStringRepository = get<LegacyStringRepository>(),
                brandPartnerUrlRepository = get<BrandPartnerUrlRepository>(),
                marketSettingsRepository = get<MarketSettingsRepository>(),
                customerProfileRepository = get<CustomerProfileRepository>(),
            )
        }
    }
}
