/*
 * Registers the old notification list feature with Koin under the name "oldnotificationlist" by
 * combining a view model module and a data module that supplies the use case implementation.
 */
package cz.mitalor.feature.oldnotificationlist

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.oldnotificationlist.domain.usecase.GetNotificationAdapterItemsUseCase
import cz.mitalor.feature.oldnotificationlist.domain.usecase.GetNotificationAdapterItemsUseCaseImpl
import cz.mitalor.feature.oldnotificationlist.presentation.viewmodel.NotificationsListFragmentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

object NotificationlistFeatureModule : KoinFeatureModule("oldnotificationlist") {

    override fun provideKoinModules(): List<Module> {
        return listOf(
            viewModelModule(),
            dataModule()
        )
    }

    fun viewModelModule() = module {
        // Koin resolves both constructor arguments by type, so each needs a binding somewhere in
        // the graph.
        viewModel { NotificationsListFragmentViewModel(get(), get()) }
    }

    fun dataModule() = module {
        // factoryOf builds a new implementation per request and exposes it under the interface
        // type that callers inject.
        factoryOf(::GetNotificationAdapterItemsUseCaseImpl) { bind<GetNotificationAdapterItemsUseCase>() }
    }

}
