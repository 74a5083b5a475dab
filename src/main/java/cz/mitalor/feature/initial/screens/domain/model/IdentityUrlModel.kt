/*
 * Holds an identity URL and an identity API URL as strings.
 */
package cz.mitalor.feature.initial.screens.domain.model

data class IdentityUrlModel(val identityUrl : String, val identityApiUrl : String)
