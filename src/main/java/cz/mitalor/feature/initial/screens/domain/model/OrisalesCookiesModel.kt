package cz.mitalor.feature.initial.screens.domain.model

/**
 * Model with eshop and session cookies.
 */
internal data class OrisalesCookiesModel(val eshopCookies: String, val sessionCookies: String)
