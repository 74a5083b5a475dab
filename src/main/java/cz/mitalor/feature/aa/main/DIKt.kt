/*
 * Koin module registering the main feature's repository implementations as singletons under their
 * domain interfaces.
 */
package cz.mitalor.feature.aa.main

import cz.mitalor.app.domain.repository.CustomerIdRepository
import cz.mitalor.app.domain.repository.ProductCountRepository
import cz.mitalor.app.domain.repository.WishlistAnimationRepository
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import cz.mitalor.feature.aa.main.data.CustomerIdRepositoryImpl
import cz.mitalor.feature.aa.main.data.ProductCountRepositoryImpl
import cz.mitalor.feature.aa.main.data.WishlistAnimationRepositoryImpl
import cz.mitalor.feature.aa.main.data.WishlistUndoRepositoryImpl
import cz.mitalor.feature.aa.wishlist.domain.repository.WishlistUndoRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun mainDataModule(): Module =
    module(createdAtStart = false) {
        // singleOf fills constructor parameters from the container, and bind also exposes the
        // instance as the interface.
        singleOf(::WishlistAnimationRepositoryImpl) {
            bind<WishlistAnimationRepository>()
        }
        singleOf(::ProductCountRepositoryImpl) {
            bind<ProductCountRepository>()
        }
        singleOf(::WishlistUndoRepositoryImpl) {
            bind<WishlistUndoRepository>()
        }
        // Registered only as the interface; StorageManager must come from another loaded module,
        // or the first lookup fails.
        single<CustomerIdRepository> { CustomerIdRepositoryImpl(get<StorageManager>()) }
    }
