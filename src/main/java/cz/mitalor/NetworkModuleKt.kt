/*
 * Declares internal string constants that name the authorization interceptor, the Apollo client
 * and several global API client variants.
 */
package cz.mitalor

/**
 * Keep these values distinct from each other, because two equal strings could not tell their names
 * apart.
 */
internal const val AUTHORIZED_INTERCEPTOR_NAME = "authorizationInterceptor"

internal const val APOLLO_CLIENT = "apollo_client"

internal const val GLOBAL_API_CLIENT_ANONYMOUS = "GLOBAL_API_CLIENT_ANONYMOUS"

internal const val GLOBAL_API_CLIENT_USER = "GLOBAL_API_CLIENT_USER"

internal const val GLOBAL_API_CLIENT_USER_CACHED = "GLOBAL_API_CLIENT_USER_CACHED"

internal const val GLOBAL_API_CLIENT_USER_BUSINESS = "GLOBAL_API_CLIENT_USER_BUSINESS"

internal const val GLOBAL_API_CLIENT_FOR_IDENTITY = "GLOBAL_API_CLIENT_FOR_IDENTITY"

internal const val GLOBAL_API_CLIENT_USER_BONUSES = "GLOBAL_API_CLIENT_USER_BONUSES"

internal const val GLOBAL_API_CLIENT_USER_KPI = "GLOBAL_API_CLIENT_USER_KPI"

internal const val CC_API = "CC_API"
