/*
 * Builds the Koin module for the shopping bag feature. Three implementations are registered as
 * factories bound to their interfaces, and BasketApi is registered as a single instance.
 */
package cz.mitalor.feature.aa.shoppingbag

import cz.mitalor.app.data.datasource.remote.BasketApi
import cz.mitalor.feature.aa.shoppingbag.domain.repository.BasketUrlRepository
import cz.mitalor.feature.aa.shoppingbag.domain.repository.BasketUrlRepositoryImpl
import cz.mitalor.feature.aa.shoppingbag.domain.repository.SelectedProductsRepository
import cz.mitalor.feature.aa.shoppingbag.domain.repository.SelectedProductsRepositoryImpl
import cz.mitalor.feature.aa.shoppingbag.domain.usecase.SetCookiesToCookieManagerUseCase
import cz.mitalor.feature.aa.shoppingbag.domain.usecase.SetCookiesToCookieManagerUseCaseImpl
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

fun shoppingbagModule() = module {

    // factoryOf creates a new instance on each injection and resolves constructor arguments from
    // the container.
    factoryOf(::SetCookiesToCookieManagerUseCaseImpl) { bind<SetCookiesToCookieManagerUseCase>() }

    factoryOf(::BasketUrlRepositoryImpl) { bind<BasketUrlRepository>() }

    factoryOf(::SelectedProductsRepositoryImpl) { bind<SelectedProductsRepository>() }

    // BasketApi is created once, from the Retrofit instance registered under the
    // GLOBAL_API_CLIENT_USER qualifier, so that Retrofit must be defined in a loaded module.
    single<BasketApi> {
        get<Retrofit>(qualifier = named("GLOBAL_API_CLIENT_USER"))
            .create(BasketApi::class.java)
    }
}
