/*
 * Registers the wishlist feature's Koin modules under the name "aa_wishlist": router,
 * repositories, use cases and the two view models. The options repository reads a private
 * SharedPreferences file from the application context. The main view model takes all its
 * dependencies by type, while the select-mode view model also needs a LiveData supplied by the
 * caller when it is requested.
 */
package cz.mitalor.feature.aa.wishlist

import android.content.Context
import androidx.lifecycle.LiveData
import cz.mitalor.app.domain.repository.ConnectivityRepository
import cz.mitalor.app.presentation.formatter.CurrencyFormatterRepository
import cz.mitalor.base.koin.KoinFeatureModule
import cz.mitalor.feature.aa.saved.products.domain.usecase.HandleSavedProductChangeUseCase
import cz.mitalor.feature.aa.wishlist.domain.repository.WishlistOptionsRepository
import cz.mitalor.feature.aa.wishlist.domain.repository.WishlistOptionsRepositoryImpl
import cz.mitalor.feature.aa.wishlist.domain.repository.WishlistUndoRepository
import cz.mitalor.feature.aa.wishlist.domain.usecase.GetConsultantNumberUseCase
import cz.mitalor.feature.aa.wishlist.domain.usecase.GetConsultantNumberUseCaseImpl
import cz.mitalor.feature.aa.wishlist.domain.usecase.GetSavedProductItemListUseCase
import cz.mitalor.feature.aa.wishlist.domain.usecase.GetSavedProductItemListUseCaseImpl
import cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentSelectModeViewModel
import cz.mitalor.feature.aa.wishlist.presentation.viewmodel.WishlistFragmentViewModel
import cz.mitalor.feature.common.webview.domain.repository.ShoppingBagProductsRepository
import cz.mitalor.feature.item.product.domain.model.ProductAdapterItemsModelWrapper
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

object WishlistFeatureModule : KoinFeatureModule("aa_wishlist") {

    /**
     * Each call builds new module instances from the four functions below.
     */
    override fun provideKoinModules() = listOf(
        repositoryModule(),
        routerModule(),
        viewModelModule(),
        useCaseModule()
    )

    fun routerModule() = module {
        // A new router is created on each request.
        factoryOf(::InternalWishlistRouterImpl) { bind<InternalWishlistRouter>() }
    }

    fun repositoryModule() = module {
        // The qualifier ties the preferences factory to the repository that reads it, so other
        // SharedPreferences in the graph are not picked up.
        val preferencesQualifier = named("wishlistOptionsSharedPreferences")
        factory(preferencesQualifier) {
            // The application context is used, so the preferences do not hold onto whichever
            // context resolved them.
            get<Context>().applicationContext.getSharedPreferences("wishlist_options_repository_shared_pref", Context.MODE_PRIVATE)
        }
        // Single, so the preferences factory runs only once, when the repository is first created.
        single<WishlistOptionsRepository> {
            WishlistOptionsRepositoryImpl(get(preferencesQualifier))
        }
    }

    fun useCaseModule() = module {
        factoryOf(::GetSavedProductItemListUseCaseImpl) { bind<GetSavedProductItemListUseCase>() }
        factoryOf(::GetConsultantNumberUseCaseImpl) { bind<GetConsultantNumberUseCase>() }
    }

    fun viewModelModule() = module {
        // Every argument is resolved by type from the Koin graph, and creation fails if any of
        // them is not registered.
        viewModel {
            WishlistFragmentViewModel(
                get<GetSavedProductItemListUseCase>(),
                get<WishlistOptionsRepository>(),
                get<HandleSavedProductChangeUseCase>(),
                get<CurrencyFormatterRepository>(),
                get<ConnectivityRepository>(),
                get<ShoppingBagProductsRepository>()
            )
        }

        // The LiveData is not in the graph; the caller has to pass it as the first injection
        // parameter when requesting this view model.
        viewModel { (mutationLiveData: LiveData<ProductAdapterItemsModelWrapper>) ->
            WishlistFragmentSelectModeViewModel(
                mutationLiveData,
                get<ShoppingBagProductsRepository>(),
                get<WishlistUndoRepository>()
            )
        }
    }

}
