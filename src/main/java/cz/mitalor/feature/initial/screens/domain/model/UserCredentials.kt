/*
 * Pairs a login string with a password as one value.
 */
package cz.mitalor.feature.initial.screens.domain.model

data class UserCredentials(
    val loginString: String,
    val password: String
)
