/*
 * Builds the Koin module for dashboard banners, where a remote data source and a Room DAO feed one
 * banner repository that the newdashboard repository interface wraps. Every definition except the
 * remote source is a singleton shared by the container.
 */
package cz.mitalor.feature.dashboard

import androidx.room.Room
import cz.mitalor.feature.dashboard.data.database.DashboardDatabase
import cz.mitalor.feature.dashboard.data.datasource.local.BannersDBDao
import cz.mitalor.feature.dashboard.data.datasource.remote.DashboardBannersRemoteDataSource
import cz.mitalor.feature.dashboard.data.datasource.remote.DashboardBannersRemoteDataSourceImpl
import cz.mitalor.feature.dashboard.domain.repository.DashboardBannersRepository
import cz.mitalor.feature.dashboard.domain.repository.DashboardBannersRepositoryImpl
import cz.mitalor.feature.dashboard.domain.repository.NewDashboardBannersRepositoryImpl
import cz.mitalor.feature.dashboard.domain.repository.OAPersonalBeautyStoreSeenRepository
import cz.mitalor.feature.dashboard.domain.repository.OAPersonalBeautyStoreSeenRepositoryImpl
import cz.mitalor.feature.newdashboard.domain.repository.DashboardBannersRepository as NewDashboardBannersRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun dashboardModule(): Module =
    module {
        // Each injection creates a new instance, and the first argument must be registered under
        // this exact name or resolution fails at runtime.
        factory<DashboardBannersRemoteDataSource> {
            DashboardBannersRemoteDataSourceImpl(
                get(named("GLOBAL_API_CLIENT_USER_CACHED")),
                get(),
            )
        }

        // With destructive fallback, a schema version change that has no migration drops and
        // recreates the tables, so stored banners are lost.
        single<DashboardDatabase> {
            Room
                .databaseBuilder(
                    get(), DashboardDatabase::class.java, "DASHBOARD_DATABASE",
                ).fallbackToDestructiveMigration()
                .build()
        }

        single<BannersDBDao> { get<DashboardDatabase>().bannersDao() }

        single<DashboardBannersRepository> {
            DashboardBannersRepositoryImpl(
                get(),
                get(),
                get(),
            )
        }

        // Both repository interfaces share the singleton above.
        single<NewDashboardBannersRepository> {
            NewDashboardBannersRepositoryImpl(
                get<DashboardBannersRepository>(),
            )
        }

        // The implementation can be requested by its class or this interface.
        singleOf(::OAPersonalBeautyStoreSeenRepositoryImpl) {
            bind<OAPersonalBeautyStoreSeenRepository>()
        }
    }
