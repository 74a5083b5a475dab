/*
 * Koin module that provides the saved products repository and the consultant number lookup use
 * case for the wishlist data layer.
 */
package cz.mitalor.feature.aa.wishlist

import cz.mitalor.feature.aa.saved.products.domain.repository.SavedProductsRepository
import cz.mitalor.feature.aa.wishlist.data.repository.SavedProductsRepositoryImpl
import cz.mitalor.feature.aa.wishlist.data.usecase.GetConsultantNumberFromCustomerIdUseCaseImpl
import cz.mitalor.feature.aa.wishlist.domain.usecase.GetConsultantNumberFromCustomerIdUseCase

import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun wishlistDataModule() = module {
    // One shared instance, resolvable only as SavedProductsRepository.
    singleOf(::SavedProductsRepositoryImpl) { bind<SavedProductsRepository>() }

    factory<GetConsultantNumberFromCustomerIdUseCase> {
        // A new use case on each get; its first argument is the client registered under that name,
        // and the second is resolved by type.
        GetConsultantNumberFromCustomerIdUseCaseImpl(get(named("GLOBAL_API_CLIENT_ANONYMOUS")), get())
    }
}
