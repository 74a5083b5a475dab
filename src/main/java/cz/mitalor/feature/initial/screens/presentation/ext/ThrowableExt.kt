package cz.mitalor.feature.initial.screens.presentation.ext

import cz.mitalor.base.app.repository.StringRepository
import cz.mitalor.feature.initial.screens.R
import cz.mitalor.oriflamebackend.api.error.LoginClosedError
import cz.mitalor.oriflamebackend.api.error.ServerError
import cz.mitalor.oriflamebackend.api.error.WrongLoginCredentialsError
import cz.mitalor.oriflamebackend.model.account.exception.UserNotActivatedException
import cz.mitalor.oriflamebackend.model.account.exception.UserNotFoundException
import cz.mitalor.oriflamebackend.model.account.exception.UserTerminatedException

import java.io.IOException

/**
 * Maps errors to error messages
 */
fun Throwable.mapToMessage(stringRepository: StringRepository): String =
    when (val messageResId: Any? = when (this) {
        is WrongLoginCredentialsError -> R.string.error_alert_login_credentials
        is UserNotActivatedException -> R.string.error_login_unable_to_connect_user_not_activated
        is UserTerminatedException -> R.string.error_login_unable_to_connect_user_terminated
        is UserNotFoundException -> R.string.txt_alert_ecommerce_forgot_failed
        is ServerError -> R.string.error_alert_login_server
        is IOException -> R.string.error_alert_login_connection
        is LoginClosedError -> message
        else -> R.string.error_alert_unknown
    }) {
        is Int -> stringRepository.getStringById(messageResId)
        is String -> messageResId
        else -> stringRepository.getStringById(R.string.error_alert_unknown)
    }
