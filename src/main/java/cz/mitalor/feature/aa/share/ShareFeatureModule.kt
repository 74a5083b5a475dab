/*
 * Registers the share feature's Koin definitions: one router bound to InternalShareRouter,
 * repository and use-case implementations bound to their interfaces, and the share view model.
 */
package cz.mitalor.feature.aa.share

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.share.data.repository.UserInfoRepositoryImpl
import cz.mitalor.feature.aa.share.data.usecase.GetShareLinkUseCaseImpl
import cz.mitalor.feature.aa.share.domain.model.repository.UserInfoRepository
import cz.mitalor.feature.aa.share.domain.model.usecase.GetShareLinkUseCase
import cz.mitalor.feature.aa.share.presentation.viewmodel.ShareFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object ShareFeatureModule : KoinFeatureModule("aa_share") {
    fun uiModule(): Module = module {
        // singleOf keeps one InternalShareRouterImpl per container, and bind lets callers ask for
        // it by the interface.
        singleOf(::InternalShareRouterImpl) { bind<InternalShareRouter>() }
    }

    fun dataModule(): Module = module {
        // factoryOf creates a new instance on every injection, so consumers share no state.
        factoryOf(::UserInfoRepositoryImpl) { bind<UserInfoRepository>() }
        factoryOf(::GetShareLinkUseCaseImpl) { bind<GetShareLinkUseCase>() }
    }

    fun viewModelModule(): Module = module {
        // Each of the four get() calls is resolved by type from the loaded modules.
        viewModel { ShareFragmentViewModel(get(), get(), get(), get()) }
    }

    /**
     * Returns all three modules, so loading the feature registers every definition above.
     */
    override fun provideKoinModules(): List<Module> = listOf(
        viewModelModule(), uiModule(), dataModule()
    )
}
