/*
 * Declares the Koin beans for user authorization, each under a string qualifier that every lookup
 * must match exactly. One credentials repository singleton, built from a storage manager, is
 * shared by the token refresh manager and the header injector. The OkHttp interceptor adds headers
 * through that injector. The authenticator singleton is given the refresh manager, the logout
 * manager and the injector.
 */
package cz.mitalor.feature.aa.auth

import cz.mitalor.feature.aa.auth.UserAuthModule.USER_CREDENTIALS_REPO
import cz.mitalor.feature.aa.auth.data.network.AuthorizationHeaderInjector
import cz.mitalor.feature.aa.auth.data.network.AuthorizationHeaderInterceptor
import cz.mitalor.feature.aa.auth.data.network.OAuthAuthorizationHeaderInjector
import cz.mitalor.feature.aa.auth.data.network.OAuthRefreshTokenAuthenticator
import cz.mitalor.feature.aa.auth.data.network.OAuthTokenRefreshManager
import cz.mitalor.feature.aa.auth.data.network.oauth2.OAuth2TokenRefreshManager
import cz.mitalor.feature.aa.auth.domain.manager.AuthManager
import cz.mitalor.feature.aa.auth.domain.manager.LogoutManager
import cz.mitalor.feature.aa.auth.domain.manager.oauth.OAuthManager
import cz.mitalor.feature.aa.auth.domain.manager.oauth2.OAuth2LogoutManager
import cz.mitalor.feature.aa.auth.domain.repository.oauth.AccountStorageManagerImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepository
import cz.mitalor.feature.aa.auth.domain.repository.oauth.OAuthCredentialsRepositoryImpl
import cz.mitalor.feature.aa.auth.domain.repository.oauth.StorageManager
import okhttp3.Authenticator
import okhttp3.Interceptor
import org.koin.core.module.Module
import org.koin.core.qualifier.named

internal object UserAuthModuleDefinitions {

    /**
     * Used as the body of module(...) in UserAuthModule.dependencies(), so a mistyped qualifier
     * only fails when that bean is first resolved.
     */
    val DEFINITIONS: Module.() -> Unit = {

        factory<AuthManager>(
            qualifier = named("USER_AUTH_MANAGER")
        ) {
            OAuthManager(
                repository = get(
                    qualifier = named(USER_CREDENTIALS_REPO)
                )
            )
        }

        factory<LogoutManager>(
            qualifier = named("USER_LOGOUT_MANAGER")
        ) {
            OAuth2LogoutManager(
                logoutUseCase = get()
            )
        }

        factory<StorageManager>(
            qualifier = named("USER_STORAGE_MANAGER")
        ) {
            // A factory builds this anew on each request, but within these definitions only the
            // repository singleton asks for it.
            AccountStorageManagerImpl(
                accountRepository = get(),
                accountManagerProvider = get(),
                null
            )
        }

        single<OAuthCredentialsRepository>(
            qualifier = named(USER_CREDENTIALS_REPO)
        ) {
            // As a single, one repository exists per Koin context, so every bean resolved with
            // USER_CREDENTIALS_REPO shares its state.
            OAuthCredentialsRepositoryImpl(
                storageManager = get(
                    qualifier = named("USER_STORAGE_MANAGER")
                )
            )
        }

        factory<OAuthTokenRefreshManager>(
            qualifier = named("USER_TOKEN_REFRESH_MANAGER")
        ) {
            // backendLibrary gets a lambda, so its dependency is resolved each time the manager
            // invokes it, not when the manager is built.
            OAuth2TokenRefreshManager(
                oAuthCredentialsRepository = get(
                    qualifier = named(USER_CREDENTIALS_REPO)
                ),
                accessTokenUrlRepository = get(),
                marketSettingsRepository = get(),
                clientSecretsRepository = get(),
                backendLibrary = { get() }
            )
        }

        factory<AuthorizationHeaderInjector>(
            qualifier = named("USER_AUTHORIZATION_INJECTOR")
        ) {
            OAuthAuthorizationHeaderInjector(
                credentialsRepository = get(
                    qualifier = named(USER_CREDENTIALS_REPO)
                )
            )
        }

        factory<Interceptor>(
            qualifier = named("USER_AUTHORIZED_INTERCEPTOR_NAME")
        ) {
            // This qualifier string equals UserAuthModule.USER_AUTHORIZED_INTERCEPTOR_NAME, so
            // callers can resolve the interceptor through that constant; both must change
            // together.
            AuthorizationHeaderInterceptor(
                authorizationHeaderInjector = get(
                    qualifier = named("USER_AUTHORIZATION_INJECTOR")
                )
            )
        }

        single<Authenticator>(
            qualifier = named("USER_AUTHENTICATOR_NAME")
        ) {
            // As a single, the authenticator is built once and keeps the instances it received
            // then, even though those beans are factories.
            OAuthRefreshTokenAuthenticator(
                oauthTokenRefreshManager = get(
                    qualifier = named("USER_TOKEN_REFRESH_MANAGER")
                ),
                logoutManager = get(
                    qualifier = named("USER_LOGOUT_MANAGER")
                ),
                authorizationHeaderInjector = get(
                    qualifier = named("USER_AUTHORIZATION_INJECTOR")
                ),
            )
        }
    }
}
