/*
 * Registers the notification list feature's dependencies with Koin, split into view model, UI,
 * domain and data modules that provideKoinModules hands over together. Use cases, the router and
 * the view model are factories, so each injection gets a new instance. The database, its DAO, the
 * remote data source and both repositories are singles shared by every consumer. The data chain
 * runs from the Room database to its DAO, and from a named Retrofit client to the API service
 * wrapped by the remote data source.
 */
package cz.mitalor.feature.notificationlist

import androidx.room.Room
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.notificationlist.data.database.NotificationsDatabase
import cz.mitalor.feature.notificationlist.data.datasource.local.NotificationsDBDao
import cz.mitalor.feature.notificationlist.data.datasource.remote.CustomersNotificationsApi
import cz.mitalor.feature.notificationlist.data.datasource.remote.NotificationsRemoteDataSource
import cz.mitalor.feature.notificationlist.data.datasource.remote.NotificationsRemoteDataSourceImpl
import cz.mitalor.feature.notificationlist.data.repository.NotificationListTranslationsRepositoryImpl
import cz.mitalor.feature.notificationlist.data.repository.NotificationsRepositoryImpl
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListRepository
import cz.mitalor.feature.notificationlist.domain.repository.NotificationListTranslationsRepository
import cz.mitalor.feature.notificationlist.domain.usecase.CreateCellModelsUseCase
import cz.mitalor.feature.notificationlist.domain.usecase.CreateCellModelsUseCaseImpl
import cz.mitalor.feature.notificationlist.domain.usecase.DeleteNotificationWithDelayUseCase
import cz.mitalor.feature.notificationlist.domain.usecase.DeleteNotificationWithDelayUseCaseImpl
import cz.mitalor.feature.notificationlist.domain.usecase.GetRelativeTimeUseCase
import cz.mitalor.feature.notificationlist.domain.usecase.GetRelativeTimeUseCaseImpl
import cz.mitalor.feature.notificationlist.domain.usecase.LogNotificationListAnalyticsUseCase
import cz.mitalor.feature.notificationlist.domain.usecase.LogNotificationListAnalyticsUseCaseImpl
import cz.mitalor.feature.notificationlist.presentation.viewmodel.NotificationListFragmentViewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

class NotificationListFeatureModule : KoinFeatureModule("notificationlist") {

    override fun provideKoinModules() = listOf(
        viewModelModule(),
        uiModule(),
        domainModule(),
        notificationListDataModule()
    )

    fun domainModule() = module {
        factoryOf(::CreateCellModelsUseCaseImpl) { bind<CreateCellModelsUseCase>() }

        factoryOf(::DeleteNotificationWithDelayUseCaseImpl) { bind<DeleteNotificationWithDelayUseCase>() }

        factoryOf(::LogNotificationListAnalyticsUseCaseImpl) { bind<LogNotificationListAnalyticsUseCase>() }
    }

    fun uiModule() = module {
        factoryOf(::NotificationListRouterImpl) { bind<NotificationListRouter>() }
    }

    fun viewModelModule() = module {
        // Koin resolves each of the six get() calls by the type of the matching constructor
        // parameter, so every parameter type needs a binding in some loaded module or creating the
        // view model fails.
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

/**
 * This is a top-level function rather than a member, yet it is still loaded because
 * provideKoinModules calls it. It also registers GetRelativeTimeUseCase alongside the data
 * bindings.
 */
fun notificationListDataModule() = module {

    factoryOf(::GetRelativeTimeUseCaseImpl) { bind<GetRelativeTimeUseCase>() }

    single<NotificationsDatabase> {
        // get() must resolve to an Android Context for Room's builder. With destructive fallback,
        // a schema version change that has no migration drops and recreates the tables, losing
        // stored notifications.
        Room.databaseBuilder(get(), NotificationsDatabase::class.java, "NEW_NOTIFICATION_LIST_DATABASE")
            .fallbackToDestructiveMigration()
            .build()
    }

    single<NotificationsDBDao> {
        // The DAO comes from the single database instance, so every consumer shares one connection
        // pool.
        get<NotificationsDatabase>().notificationsDao()
    }

    single<NotificationsRemoteDataSource> {
        // The qualifier must match a Retrofit registered elsewhere under exactly this name, or
        // resolution fails when this single is first created.
        val retrofit = get<Retrofit>(named("GLOBAL_API_CLIENT_USER"))
        val service = retrofit.create(CustomersNotificationsApi::class.java)
        NotificationsRemoteDataSourceImpl(service, get())
    }

    single<NotificationListRepository> {
        NotificationsRepositoryImpl(get(), get(), get())
    }

    single<NotificationListTranslationsRepository> {
        NotificationListTranslationsRepositoryImpl(get())
    }
}
