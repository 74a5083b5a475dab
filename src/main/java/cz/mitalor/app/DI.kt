package cz.mitalor.app

import android.content.Context
import androidx.room.Room
import cz.mitalor.app.data.database.CUSTOMER_PROFILE_MIGRATION_1_2
import cz.mitalor.app.data.database.CUSTOMER_PROFILE_MIGRATION_2_3
import cz.mitalor.app.data.database.CUSTOMER_PROFILE_MIGRATION_3_4
import cz.mitalor.app.data.database.CUSTOMER_PROFILE_MIGRATION_4_5
import cz.mitalor.app.data.database.CUSTOMER_PROFILE_MIGRATION_5_6
import cz.mitalor.app.data.database.CustomerProfileDatabase
import cz.mitalor.app.data.repository.BackendConfigRepository
import cz.mitalor.app.domain.repository.AccessTokenRequestBodiesRepository
import cz.mitalor.app.domain.repository.AccessTokenRequestBodiesRepositoryImpl
import cz.mitalor.app.domain.repository.ClientSecretsRepository
import cz.mitalor.app.domain.repository.ClientSecretsRepositoryImpl
import cz.mitalor.app.domain.repository.CustomerProfileRepository
import cz.mitalor.app.domain.repository.CustomerProfileRepositoryImpl
import cz.mitalor.app.domain.repository.RequestsApplicationIdRepository
import cz.mitalor.app.domain.repository.RequestsApplicationIdRepositoryImpl
import cz.mitalor.app.domain.repository.UserAgentRepository
import cz.mitalor.app.domain.repository.UserAgentRepositoryImpl
import cz.mitalor.app.domain.repository.UserPropertyRepository
import cz.mitalor.app.domain.repository.UserPropertyRepositoryImpl
import cz.mitalor.oriflamebackend.TallaviaBackendLibrary
import cz.mitalor.oriflamebackend.model.Environment
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module

val backendDataModule = module {
    // Always Dev; the base URL comes from the build config.
    factory<Environment> { parametersHolder ->
        Environment.Dev(apiVersion = parametersHolder.get(), baseUrl = BuildConfig.BASE_URL)
    }
    singleOf(::ClientSecretsRepositoryImpl) { bind<ClientSecretsRepository>() }
    factoryOf(::RequestsApplicationIdRepositoryImpl) { bind<RequestsApplicationIdRepository>() }
    factoryOf(::AccessTokenRequestBodiesRepositoryImpl) { bind<AccessTokenRequestBodiesRepository>() }
    factoryOf(::UserAgentRepositoryImpl) { bind<UserAgentRepository>() }
    // The String parameter is passed on to the Environment factory as its apiVersion.
    factory { parametersHolder ->
        BackendConfigRepository(
            environment = get(parameters = { parametersOf(parametersHolder.get<String>()) }),
            clientSecretsRepository = get(),
            tokenRequestBodiesRepository = get(),
            sourceIdRepository = get(),
            userAgentRepository = get()
        )
    }
    // Koin builds this once, so only the String passed on the first resolution is used; later
    // parameters are ignored.
    single { parametersHolder ->
        TallaviaBackendLibrary(config = get(parameters = { parametersOf(parametersHolder.get<String>()) }))
    }

    // Needs customerProfileDao from profileModule, so both modules must be loaded.
    single<UserPropertyRepository> {
        UserPropertyRepositoryImpl(
            userPropertyDataSource = get(),
            userPropertyDBDao = get(),
            customerProfileDao = get()
        )
    }
}

val profileModule = module {
    single {
        // A version with no path through these migrations (below 1, or above 6 with no new
        // migration added) makes Room drop and recreate the tables, losing stored profiles.
        // Changing the file name string opens a new, empty database.
        Room.databaseBuilder(
            get<Context>(),
            CustomerProfileDatabase::class.java,
            "CUSTOMER_PROFILE_DATABSE"
        ).fallbackToDestructiveMigration()
            .addMigrations(
                CUSTOMER_PROFILE_MIGRATION_1_2,
                CUSTOMER_PROFILE_MIGRATION_2_3,
                CUSTOMER_PROFILE_MIGRATION_3_4,
                CUSTOMER_PROFILE_MIGRATION_4_5,
                CUSTOMER_PROFILE_MIGRATION_5_6
            )
            .build()
    }
    // Shares one DAO from the single database instance.
    single {
        get<CustomerProfileDatabase>().customerProfileDao()
    }
    singleOf(::CustomerProfileRepositoryImpl) { bind<CustomerProfileRepository>() }
}
