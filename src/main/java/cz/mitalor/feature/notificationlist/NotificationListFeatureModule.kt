package cz.mitalor.feature.notificationlist

import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.notificationlist.domain.usecase.CreateCellModelsUseCase
import cz.mitalor.feature.notificationlist.domain.usecase.CreateCellModelsUseCaseImpl
import cz.mitalor.feature.notificationlist.domain.usecase.DeleteNotificationWithDelayUseCase
import cz.mitalor.feature.notificationlist.domain.usecase.DeleteNotificationWithDelayUseCaseImpl
import cz.mitalor.feature.notificationlist.domain.usecase.LogNotificationListAnalyticsUseCase
import cz.mitalor.feature.notificationlist.domain.usecase.LogNotificationListAnalyticsUseCaseImpl
import cz.mitalor.feature.notificationlist.presentation.viewmodel.NotificationListFragmentViewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

class NotificationListFeatureModule : KoinFeatureModule("notificationlist") {

    override fun provideKoinModules() = listOf(
        viewModelModule(),
        uiModule(),
        domainModule(),
        notificationListDataModule()
    )

    /**
     * Each use case is a factory bound to its interface: callers ask for the interface and receive
     * a fresh implementation each time.
     */
    fun domainModule() = module {
        factoryOf(::CreateCellModelsUseCaseImpl) { bind<CreateCellModelsUseCase>() }

        factoryOf(::DeleteNotificationWithDelayUseCaseImpl) { bind<DeleteNotificationWithDelayUseCase>() }

        factoryOf(::LogNotificationListAnalyticsUseCaseImpl) { bind<LogNotificationListAnalyticsUseCase>() }
    }

    fun uiModule() = module {
        factoryOf(::NotificationListRouterImpl) { bind<NotificationListRouter>() }
    }

    fun viewModelModule() = module {
        // Plain factory, so every request builds a new view model. Each get() is matched by the
        // type of its constructor parameter, so all six types must be registered in a loaded
        // module.
        factory {
            NotificationListFragmentViewModel(
                get(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }
    }
}
