/*
 * Turns a Throwable into display text. Known error types map to a string resource id,
 * LoginClosedError supplies its own message, and anything else gets the generic unknown-error
 * text.
 */
package cz.mitalor.feature.splash.presentation.ext

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.splash.R
import cz.mitalor.oriflamebackend.api.error.LoginClosedError
import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import cz.mitalor.oriflamebackend.model.account.exception.UserNotFoundException
import cz.mitalor.oriflamebackend.model.account.exception.UserTerminatedException
import java.io.IOException

/**
 * The first when yields either an Int resource id or, for LoginClosedError, its nullable message,
 * so its result type is loose. The first matching is-check wins.
 */
internal fun Throwable.mapToMessage(stringRepository: StringRepository): String = when (this) {
    is WrongLoginCredentialsError -> R.string.error_alert_login_credentials
    is UserNotActivatedException -> R.string.error_login_unable_to_connect_user_not_activated
    is UserTerminatedException -> R.string.error_login_unable_to_connect_user_terminated
    is UserNotFoundException -> R.string.txt_alert_ecommerce_forgot_failed
    is ServerError -> R.string.error_alert_login_server
    is IOException -> R.string.error_alert_login_connection
    is LoginClosedError -> message
    else -> R.string.error_alert_unknown
}.let {
    // A null message from LoginClosedError falls through to the else branch and becomes the
    // unknown-error text.
    when (it) {
        is Int -> stringRepository.getStringById(it)
        is String -> it
        else -> stringRepository.getStringById(R.string.error_alert_unknown)
    }
}
