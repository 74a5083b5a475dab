/*
 * Wraps the user authorization definitions into a Koin module and holds the string qualifiers
 * under which its beans are resolved.
 */
package cz.mitalor.feature.aa.auth

import org.koin.core.module.Module
import org.koin.dsl.module

object UserAuthModule {

    fun dependencies(): Module = module(
        createdAtStart = false,
        moduleDeclaration = UserAuthModuleDefinitions.DEFINITIONS
    )

    const val USER_CREDENTIALS_REPO = "USER_CREDENTIALS_REPO"
    const val USER_AUTHORIZED_INTERCEPTOR_NAME = "USER_AUTHORIZED_INTERCEPTOR_NAME"
    const val USER_AUTHENTICATOR_NAME = "USER_AUTHENTICATOR_NAME"
}
