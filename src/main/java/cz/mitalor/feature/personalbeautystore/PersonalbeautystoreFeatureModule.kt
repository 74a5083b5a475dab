/*
 * Registers the personal beauty store feature's objects with Koin: a router, two view models and
 * four use cases, each bound to its interface. provideKoinModules returns three modules that are
 * loaded together. The router is one shared instance, use cases are rebuilt on every lookup, and
 * view models are created through Koin's view model scope. The pop-up view model also needs two
 * Boolean parameters from its caller.
 */
package cz.mitalor.feature.personalbeautystore

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.personalbeautystore.data.usecase.GetAAConceptsByPBSListNameUseCaseImpl
import cz.mitalor.feature.personalbeautystore.data.usecase.GetAAPbsDetailModelUseCaseImpl
import cz.mitalor.feature.personalbeautystore.data.usecase.GetAAPbsPopUpModelUseCaseImpl
import cz.mitalor.feature.personalbeautystore.data.usecase.GetOAPbsPopUpModelUseCaseImpl
import cz.mitalor.feature.personalbeautystore.domain.repository.AAPersonalBeautyStoreRepository
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetAAConceptsByPBSListNameUseCase
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetAAPbsDetailModelUseCase
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetAAPbsPopUpModelUseCase
import cz.mitalor.feature.personalbeautystore.domain.usecase.GetOAPbsPopUpModelUseCase
import cz.mitalor.feature.personalbeautystore.presentation.viewmodel.PBSDetailViewModel
import cz.mitalor.feature.personalbeautystore.presentation.viewmodel.PBSPopUpViewModel
import cz.mitalor.app.domain.repository.AAStringRepository
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object PersonalbeautystoreFeatureModule : KoinFeatureModule("personalbeautystore") {

    override fun provideKoinModules(): List<Module> = listOf(
        viewModelModule(),
        uiModule(),
        dataModule(),
    )

    fun uiModule(): Module = module {
        // A single PbsRouterImpl is shared by everyone who asks for PbsRouter.
        singleOf(::PbsRouterImpl) { bind<PbsRouter>() }
    }

    fun viewModelModule(): Module = module {
        // The caller must pass exactly two Booleans with parametersOf, in the order isLoggedIn
        // then isMale, or resolution fails. The three other arguments are looked up by type.
        viewModel { (isLoggedIn: Boolean, isMale: Boolean) ->
            PBSPopUpViewModel(
                isLoggedIn,
                isMale,
                get(),
                get(),
                get()
            )
        }
        viewModel { PBSDetailViewModel(get(), get(), get()) }
    }

    fun dataModule(): Module = module {
        // factoryOf builds a new instance on each injection, and consumers see only the interface.
        factoryOf(::GetAAPbsDetailModelUseCaseImpl) { bind<GetAAPbsDetailModelUseCase>() }
        factoryOf(::GetAAConceptsByPBSListNameUseCaseImpl) { bind<GetAAConceptsByPBSListNameUseCase>() }
        factory<GetAAPbsPopUpModelUseCase> {
            // The string repository is resolved before the sponsor id repository.
            val personalBeautyStoreRepository: AAPersonalBeautyStoreRepository = get()
            val stringRepository: AAStringRepository = get()
            GetAAPbsPopUpModelUseCaseImpl(personalBeautyStoreRepository, get(), stringRepository)
        }
        // Both arguments are inferred from GetOAPbsPopUpModelUseCaseImpl's constructor parameter
        // types.
        factory<GetOAPbsPopUpModelUseCase> { GetOAPbsPopUpModelUseCaseImpl(get(), get()) }
    }
}
