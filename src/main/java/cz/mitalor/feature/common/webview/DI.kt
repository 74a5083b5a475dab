/*
 * Registers the common webview dependencies with Koin: two repositories as singletons that every
 * consumer shares, and three use cases as factories that Koin builds anew on each injection.
 */
package cz.mitalor.feature.common.webview

import android.content.Context
import cz.mitalor.feature.common.webview.domain.repository.ShoppingBagCounterHandlerRepository
import cz.mitalor.feature.common.webview.domain.repository.ShoppingBagCounterHandlerRepositoryImpl
import cz.mitalor.feature.common.webview.domain.repository.ShoppingBagProductsRepository
import cz.mitalor.feature.common.webview.domain.repository.ShoppingBagProductsRepositoryImpl
import cz.mitalor.feature.common.webview.domain.usecase.AuthenticateStgWebUseCase
import cz.mitalor.feature.common.webview.domain.usecase.AuthenticateStgWebUseCaseImpl
import cz.mitalor.feature.common.webview.domain.usecase.GetMetadataFromWebUseCase
import cz.mitalor.feature.common.webview.domain.usecase.GetMetadataFromWebUseCaseImpl
import cz.mitalor.feature.common.webview.domain.usecase.GetShareIntentFromMetadata
import cz.mitalor.feature.common.webview.domain.usecase.GetShareIntentFromMetadataImpl
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin module with the common webview data layer definitions.
 */
fun webviewCommonDataModule(): Module = module {
    // One shared instance, resolvable through the bound interface type, so any counter state it
    // keeps is seen by all consumers.
    single { ShoppingBagCounterHandlerRepositoryImpl() } bind ShoppingBagCounterHandlerRepository::class
    // The Context is passed as a lambda, so Koin looks it up only when the repository calls it.
    // The four get() calls resolve by parameter type and fail at first injection if no loaded
    // module provides them.
    single<ShoppingBagProductsRepository> { ShoppingBagProductsRepositoryImpl({ get<Context>() }, get(), get(), get(), get()) }
    // Factories hold no shared instance.
    factory { GetMetadataFromWebUseCaseImpl() } bind GetMetadataFromWebUseCase::class
    factory { GetShareIntentFromMetadataImpl() } bind GetShareIntentFromMetadata::class
    // Its one dependency is resolved by type from the container.
    factory { AuthenticateStgWebUseCaseImpl(get()) } bind AuthenticateStgWebUseCase::class
}
