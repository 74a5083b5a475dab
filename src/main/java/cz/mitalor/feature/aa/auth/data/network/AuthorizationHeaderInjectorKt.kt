/*
 * Holds the header name that injectors replace with the authorization value.
 */
package cz.mitalor.feature.aa.auth.data.network

internal const val HEADER_AUTHORIZATION = "Authorization"
