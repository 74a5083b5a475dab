/*
 * Registers the saved-products Room database, its DAO, a quantity repository and a change-handling
 * use case as Koin singletons. Since createdAtStart is false, each is built on first request.
 */
package cz.mitalor.feature.aa.saved.products

import android.content.Context
import androidx.room.Room
import cz.mitalor.feature.aa.saved.products.data.database.SavedProductsDatabase
import cz.mitalor.feature.aa.saved.products.data.repository.SavedProductsQuantityRepositoryImpl
import cz.mitalor.feature.aa.saved.products.data.usecase.HandleSavedProductChangeUseCaseImpl
import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsQuantityRepository
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun savedProductsDataModule(): Module =
    module(createdAtStart = false) {

        single {
            // A Context must already be registered in Koin. With destructive fallback, a schema
            // version change that has no migration drops and recreates the database, so saved rows
            // are lost.
            Room.databaseBuilder(
                get<Context>(),
                SavedProductsDatabase::class.java,
                "savedProductsDatabase"
            )
                .fallbackToDestructiveMigration()
                .build()
        }

        single {
            // The DAO comes from the single database instance.
            get<SavedProductsDatabase>().savedProductsDao()
        }

        // singleOf fills the constructor parameters from Koin by type. bind exposes the instance
        // under the interface as well.
        singleOf(::SavedProductsQuantityRepositoryImpl) {
            bind<SavedProductsQuantityRepository>()
        }

        singleOf(::HandleSavedProductChangeUseCaseImpl) {
            bind<HandleSavedProductChangeUseCase>()
        }
    }
