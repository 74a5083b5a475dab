/*
 * Registers the Koin bindings for OAuth authentication in this feature. A single StorageManager
 * backed by private "oauth" SharedPreferences feeds a singleton credentials repository. Auth and
 * logout managers, token refresh, header injection, an OkHttp interceptor and an authenticator are
 * factories, so each resolution builds a new instance. Loading dependencies() needs Context and
 * GetMarketAuthTokenUseCase to be resolvable from Koin.
 */
package cz.mitalor.feature.aa.auth

import android.content.Context
import cz.mitalor.feature.aa.auth.domain.manager.AuthManager
import cz.mitalor.feature.aa.auth.domain.manager.LogoutManager
import cz.mitalor.feature.aa.auth.domain.manager.oauth.OAuthLogoutManager
import cz.mitalor.feature.aa.auth.domain.manager.oauth.OAuthManager
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepositoryImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.SharedPreferencesStorageManagerImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import cz.mitalor.feature.aa.auth.data.network.AuthorizationHeaderInjector
import cz.mitalor.feature.aa.auth.data.network.AuthorizationHeaderInterceptor
import cz.mitalor.feature.aa.auth.data.network.OAuthAuthorizationHeaderInjector
import cz.mitalor.feature.aa.auth.data.network.OAuthRefreshTokenAuthenticator
import cz.mitalor.feature.aa.auth.data.network.OAuthTokenRefreshManager
import cz.mitalor.feature.aa.auth.data.network.oauth.DefaultOAuthTokenRefreshManager
import cz.mitalor.feature.initial.screens.domain.usecase.GetMarketAuthTokenUseCase
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

object AAAuthModule {

    fun dependencies(): Module = module {

        single<StorageManager>(named("AA_AUTH_STORAGE_MANAGER")) {
            val context = get<Context>()
            val storageReference =
                context.getSharedPreferences("oauth", Context.MODE_PRIVATE)
                    ?: error("Error while obtaining shared preferences from context")
            SharedPreferencesStorageManagerImpl(storageReference)
        }

        factoryOf(::OAuthManager) { bind<AuthManager>() }
        factoryOf(::OAuthLogoutManager) { bind<LogoutManager>() }

        // A singleton, so all factory-built managers see the same credentials state.
        single<OAuthCredentialsRepository> {
            OAuthCredentialsRepositoryImpl(
                get<StorageManager>(named("AA_AUTH_STORAGE_MANAGER"))
            )
        }

        factory<OAuthTokenRefreshManager> { DefaultOAuthTokenRefreshManager(get<GetMarketAuthTokenUseCase>()) }
        factoryOf(::OAuthAuthorizationHeaderInjector) { bind<AuthorizationHeaderInjector>() }
        // Registered only under the named qualifier, so a plain get<Interceptor>() will not find
        // it.
        factory<Interceptor>(named(INTERCEPTOR_QUALIFIER)) {
            AuthorizationHeaderInterceptor(get<AuthorizationHeaderInjector>())
        }
        // Bound as the unqualified Authenticator, unlike the interceptor above.
        factoryOf(::OAuthRefreshTokenAuthenticator) { bind<Authenticator>() }
    }

    private const val INTERCEPTOR_QUALIFIER = "authorizationInterceptor"
}
